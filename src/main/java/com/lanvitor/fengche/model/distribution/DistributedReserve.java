/*
 * Binds an already distributed reservation into a DistributedAdapter row without calling the
 * parent binding, so no click listener or user-id tag is set. It fills the shared customer fields
 * first. It then fills the reserved car's picture, name, price, and plate time with mileage,
 * reading the car through getCar.
 */
package com.lanvitor.fengche.model.distribution;

import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.adapter.DistributedAdapter;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;

public class DistributedReserve extends WaitDistributionReserve {
    public DistributedReserve() {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder){

        DistributedAdapter.ViewHolder holder = (DistributedAdapter.ViewHolder) viewHolder;
        setLevelIcon(holder.levelIcon);
        // Falls back to the phone number when the name is empty or null.
        if(TextUtils.isEmpty(getName())){
            holder.nameOrPhonenum.setText(getPhone());
        }else{
            holder.nameOrPhonenum.setText(getName());
        }
        holder.customerRequirement.setText(getRequirement());
        holder.distributed.setText(getDistribution());
        if(isFollowed()){
            holder.followed.setText("已跟进");
            holder.followed.setTextColor(Color.parseColor("#999999"));

        }else{
            holder.followed.setText("未跟进");
            holder.followed.setTextColor(Color.parseColor("#FF3333"));
        }
        holder.source.setText("来源:" + getSource());


        SimpleDraweeView carImage = holder.carImage;
        TextView carType = holder.carType;
        TextView carTimeAndmileage = holder.carTimeAndmileage;
        TextView carPriceText = holder.carPrice;

        // The time is set before the early return, so it shows even in layouts without car views.
        holder.time.setText(getTime());

        // Layouts without the car views leave these fields null, and the customer fields above are
        // already bound, so the row stays usable. When the views exist, getCar must return a car.
        if(carImage ==null || carType == null || carTimeAndmileage == null){
            return ;
        }

        carPriceText.setText(getCar().getPrice());
        carImage.setImageURI(Uri.parse(StringUtils.resizeImgURL(getCar().getPicUrl())));
        carType.setText(getCar().getName());
        // Plate time and mileage are joined as "<plateTime> | <mile>".
        carTimeAndmileage.setText(String.format("%s | %s",getCar().getPlateTime(),getCar().getMile()));
    }
}
