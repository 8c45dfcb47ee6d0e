/*
 * Binds advertising-account menu entries to grid or list cells with an icon and a name. A tap
 * hands the entry's menu URL to the app's protocol router, which decides where to navigate.
 */
package com.lanvitor.fengche.marketing.spreadact.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.marketing.AdvertisingAccountMenu;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import java.util.List;

public class AdvertisingMenuAdapter extends FCAdapter<AdvertisingAccountMenu> {

    private Context context;
    /**
     * The context passed here, not a view's context, is the one the click handler hands to the
     * router.
     */
    public AdvertisingMenuAdapter(Context context,List<AdvertisingAccountMenu> datSet) {
        super(R.layout.item_view_advertising_menu, datSet);
        this.context = context;
    }

    @Override
    protected void bindData(FCViewHolder holder, final AdvertisingAccountMenu menu) {
        SimpleDraweeView sdvIcon = (SimpleDraweeView) holder.getView(R.id.sdv_icon);
        sdvIcon.setImageURI(menu.getMenuIcon());
        TextView tvMenuName = (TextView) holder.getView(R.id.tv_menu_name);
        tvMenuName.setText(menu.getMenuName());
        holder.setOnClickListener(R.id.rl_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is passed unchecked, so null or empty values are left to the router to
                // handle.
                ProtocolJumpUtil.parseProtocolLogicalUtil(context,menu.getMenuUrl());
            }
        });
    }
}
