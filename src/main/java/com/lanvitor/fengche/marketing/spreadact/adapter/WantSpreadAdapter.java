/*
 * Binds promotion entries to rows with a title, a content line and an icon. A tap first records a
 * tracking value read from the entry's URL and then hands that URL to the protocol router.
 */
package com.lanvitor.fengche.marketing.spreadact.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.marketing.WantSpreadModel;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import java.util.List;

public class WantSpreadAdapter extends FCAdapter<WantSpreadModel> {
    public WantSpreadAdapter(List<WantSpreadModel> dataSet) {
        super(R.layout.item_view_want_spread, dataSet);
    }

    @Override
    protected void bindData(FCViewHolder holder, final WantSpreadModel item) {
        holder.setText(R.id.tv_events_title,item.getTitleName())
                .setText(R.id.tv_events_content,item.getTitleContent())
                .setOnClickListener(R.id.rl_events_spread, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tracking runs only for a non-empty URL. If the URL has no trackType
                        // query parameter, getQueryParameter returns null, and that null is what
                        // addBury receives.
                        if(!TextUtils.isEmpty(item.getTitleActivitiesUrl())){
                            Uri mUri = Uri.parse(item.getTitleActivitiesUrl());
                            FengCheAppUtil.addBury(mUri.getQueryParameter("trackType"));
                        }
                        // Navigation is attempted even when the URL is empty, so the router
                        // decides what an empty URL does.
                        ProtocolJumpUtil.parseProtocolLogicalUtil(v.getContext(),item.getTitleActivitiesUrl());
                    }
                });
        SimpleDraweeView imageView =  (SimpleDraweeView) holder.getView(R.id.iv_events_icon);
        imageView.setImageURI(item.getTitleImageUrl());
    }
}
