/*
 * Binds supply car listings to lib_price_item_car_source rows with a cover picture, model, a line
 * of license, mileage and area, an identity plate icon, a price block and a time text. The price
 * block depends on price_word and hide_wholesale_price. A tap logs an event through
 * PriceLibAppProxy.addBurry and then opens the car's protocol.
 */
package com.lanvitor.fengche.lib.price.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.model.carlist.SourceCarData;
import com.lanvitor.fengche.price.R;

import java.util.List;
import java.util.Locale;

/**
 * 货源车的适配器
 */
public class SourceCarAdapter extends FCAdapter<SourceCarData.CarBean> {

    public SourceCarAdapter(Context context, List<SourceCarData.CarBean> list) {
        super(R.layout.lib_price_item_car_source, list);
    }

    @Override
    protected void bindData(final FCViewHolder holder, final SourceCarData.CarBean car) {
        SimpleDraweeView carPic = (SimpleDraweeView) holder.getView(R.id.lib_price_item_car_source_sv);
        // Unlike the plate icon below, the cover URL is passed through resizeImgURL and Uri.parse
        // before it loads.
        carPic.setImageURI(Uri.parse(StringUtils.resizeImgURL(car.getCover_image())));
        holder.setText(R.id.lib_price_item_car_source_tv_brand, car.getModel());
        // The three values are joined by two spaces, a bar and two spaces. Only %s specifiers are
        // used, so the locale does not change the output.
        holder.setText(R.id.ib_price_item_car_source_tv_time_and_mile, String.format(
                Locale.CHINA,
                "%s  |  %s  |  %s",
                car.getInitial_license(),
                car.getMileage(),
                car.getArea()
        ));
        SimpleDraweeView plateIcon = (SimpleDraweeView) holder.getView(R.id.ib_price_item_car_source_iv_identification);
        plateIcon.setImageURI(car.getIdentity_plate().getUrl());
        //没有price_word时，只显示原价
        if (TextUtils.isEmpty(car.getPrice_word())) {
            holder.setVisible(R.id.lib_price_item_car_source_tv_car_price_title, false);
            holder.setVisible(R.id.lib_price_item_car_source_tv_whole_price, false);
            holder.setText(R.id.lib_price_item_car_source_tv_car_price, car.getOriginal_price());
        } else {
            holder.setVisible(R.id.lib_price_item_car_source_tv_car_price_title, true);
            holder.setVisible(R.id.lib_price_item_car_source_tv_whole_price, true);
            //hide_wholesale_price=0 时显示price_word，否则显示hide_wholesale_price_word
            if (car.getHide_wholesale_price() == 0) {
                holder.setText(R.id.lib_price_item_car_source_tv_car_price, car.getPrice_word());
            } else {
                holder.setText(R.id.lib_price_item_car_source_tv_car_price, car.getHide_wholesale_price_word());
            }
            TextView originalPrice = (TextView) holder.getView(R.id.lib_price_item_car_source_tv_whole_price);
            originalPrice.setText(car.getOriginal_price());
            // setFlags replaces all paint flags with strike-through plus anti-alias rather than
            // adding to the flags already set.
            originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        holder.setText(R.id.lib_price_item_car_source_tv_time, car.getTime_word());
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PriceLibAppProxy.addBurry("ERP_APP_PRICING_CARDETAIL");
                // mContext comes from FCAdapter, since the constructor stores no context of its
                // own. The event is logged before navigation.
                PriceLibAppProxy.goProtocol(mContext, car.getProtocol());
            }
        }));
    }
}
