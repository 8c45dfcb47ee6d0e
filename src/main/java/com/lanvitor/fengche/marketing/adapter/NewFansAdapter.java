/*
 * Binds each Fans entry to a row showing an avatar, the nickname and the subscribe-time text.
 */
package com.lanvitor.fengche.marketing.adapter;

import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Fans;

import java.util.List;

public class NewFansAdapter extends FCAdapter<Fans>{

    public NewFansAdapter(List<Fans> mData) {
        super(R.layout.item_fair_new_fans, mData);
    }

    @Override
    protected void bindData(FCViewHolder holder, Fans item) {
        // An empty or null URL falls back to the bundled default drawable; because one of the two
        // is set on every bind, a recycled row never keeps an earlier fan's picture.
        if(!TextUtils.isEmpty(item.getHeadImgUrl())){
            ((SimpleDraweeView)holder.getView(R.id.sdv_fans_avatar)).setImageURI(item.getHeadImgUrl());
        } else {
            ((SimpleDraweeView)holder.getView(R.id.sdv_fans_avatar)).setImageResource(R.drawable.marketing_fans_default_avatar_list);
        }

        holder.setText(R.id.tv_fans_name,item.getNickName());
        holder.setText(R.id.tv_fans_time,item.getSubscribeTimeStr());
    }

}
