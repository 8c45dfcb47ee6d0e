/*
 * Adds the reserved car to a waiting entry and, after the shared fields, binds its picture, name,
 * price, and plate time with mileage into the row. getCar exposes the car to the distributed
 * reservation subclass.
 */
package com.lanvitor.fengche.model.distribution;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.common.WaitDistributionType;
import com.lanvitor.fengche.dashboard.adapter.WaitDistributionAdapter;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.model.Car;

public class WaitDistributionReserve extends WaitDistribution {
    private Car car;

    public WaitDistributionReserve() {
        setType(WaitDistributionType.WAIT_DISTRIBUTION_RESERVE.ordinal());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder) {
        WaitDistributionAdapter.ViewHolder holder = (WaitDistributionAdapter.ViewHolder) viewHolder;
        super.onBindViewHolder(holder);

        SimpleDraweeView carImage = holder.carImage;
        TextView carType = holder.carType;
        TextView carTimeAndmileage = holder.carTimeAndmileage;
        TextView carPriceText = holder.carPrice;

        // Layouts lacking the car views return here with only the shared fields bound; otherwise
        // car must be set through setCar first.
        if(carImage ==null || carType == null || carTimeAndmileage == null){
            return ;
        }

        carPriceText.setText(car.getPrice());
        // The picture URL is passed through StringUtils.resizeImgURL before it becomes a Uri.
        carImage.setImageURI(Uri.parse(StringUtils.resizeImgURL(car.getPicUrl())));
        carType.setText(car.getName());
        // Produces "<plateTime> | <mile>".
        carTimeAndmileage.setText(String.format("%s | %s",car.getPlateTime(),car.getMile()));
    }

    public Car getCar() {
        return car;
    }

    public void setCar(Car car) {
        this.car = car;
    }
}
