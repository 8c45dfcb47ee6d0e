/*
 * Binds each car-source item into a row: cover image, model name, a location line built by
 * connectLocString, an optional identity badge image, label, time and a price pair. When a
 * wholesale price exists it becomes the main price, and the sale price is shown struck through
 * beside it. Otherwise the sale price is shown alone.
 */
package com.lanvitor.fengche.adapter.secretary;

import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.secretary.SourceCarModel;

import java.util.List;

/**
 * 用户感兴趣的车源adapter
 */

public class InterestCarAdapter extends FCAdapter<SourceCarModel.ItemsBean> {

    public InterestCarAdapter(List<SourceCarModel.ItemsBean> data) {
        super(R.layout.adapter_carlist_interest, data);
    }

    @Override
    protected void bindData(FCViewHolder holder, SourceCarModel.ItemsBean item) {
        SimpleDraweeView simpleDraweeViewCover = (SimpleDraweeView) holder.getView(R.id.iv_cover);
        SimpleDraweeView simpleDraweeViewIdentity = (SimpleDraweeView) holder.getView(R.id.iv_img);
        holder.setText(R.id.tv_model, item.getName());
        TextView tvOriginalPrice = (TextView) holder.getView(R.id.tv_original_price);
        holder.setText(R.id.tv_loc, connectLocString(item));
        holder.setText(R.id.tv_wholesale_label, item.getWholesaleMark());
        simpleDraweeViewCover.setImageURI(Uri.parse(item.getCarPic()));
        // Visibility is set in both branches because rows are recycled and would otherwise keep
        // the previous item's state.
        if (!TextUtils.isEmpty(item.getIdentityPic())) {
            simpleDraweeViewIdentity.setVisibility(View.VISIBLE);
            simpleDraweeViewIdentity.setImageURI(Uri.parse(item.getIdentityPic()));
        } else {
            simpleDraweeViewIdentity.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_label, item.getDisplayName());
        holder.setText(R.id.tv_time, item.getDisplayTime());
        if (TextUtils.isEmpty(item.getWholesalePrice())) {
            holder.setText(R.id.tv_price, item.getSalePrice());
            holder.setText(R.id.tv_original_price, "");
            tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // With a wholesale price but no wholesale mark, the main price shows a single space.
            // The price slot stays blank while the struck-through sale price still appears.
            holder.setText(R.id.tv_price, TextUtils.isEmpty(item.getWholesaleMark()) ? " " : item.getWholesalePrice());
            holder.setText(R.id.tv_original_price, item.getSalePrice());
            // The strike flag is added to the existing paint flags and is cleared above when a
            // recycled view shows no original price.
            tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Joins city, plate time and mileage with " | " and skips empty parts. For example, city A,
     * plate time P and mileage M give "A | P | M". An empty mileage leaves "A | P | " with a
     * trailing separator, and all three empty give an empty string.
     */
    public String connectLocString(SourceCarModel.ItemsBean item) {
        String locStr = "";
        if (!TextUtils.isEmpty(item.getCityName())) {
            locStr = item.getCityName() + " | ";
        }
        if (!TextUtils.isEmpty(item.getPlateTime())) {
            locStr = locStr + item.getPlateTime() + " | ";
        }
        if (!TextUtils.isEmpty(item.getMile())) {
            locStr = locStr + item.getMile();
        }
        return locStr;
    }

}
