/*
 * Binds each fan record to a list row that shows an avatar and a nickname, using the fan item
 * layout handed to the base adapter.
 */
package com.lanvitor.fengche.marketing.adapter;

import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Fans;

import java.util.List;

public class AllFansAdapter extends FCAdapter<Fans> {

    public AllFansAdapter(List<Fans> data) {
        super(R.layout.item_fair_all_fans, data);
    }

    @Override
    protected void bindData(FCViewHolder holder, Fans item) {

        // An empty or null avatar URL falls back to a bundled default image, so every bind sets
        // the avatar and a recycled row never keeps the previous fan's picture.
        if (!TextUtils.isEmpty(item.getHeadImgUrl())) {
            ((SimpleDraweeView) holder.getView(R.id.sdv_customer_avatar)).setImageURI(item.getHeadImgUrl());
        } else {
            ((SimpleDraweeView) holder.getView(R.id.sdv_customer_avatar)).setImageResource(R.drawable.marketing_fans_default_avatar_list);
        }

        holder.setText(R.id.tv_customer_name, item.getNickName());
    }
}
