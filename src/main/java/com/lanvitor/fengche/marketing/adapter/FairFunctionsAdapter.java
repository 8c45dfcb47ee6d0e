/*
 * Binds function entries, each an icon and a title, into a panel whose title colour depends on
 * whether the panel is active. The row layout comes from the caller.
 */
package com.lanvitor.fengche.marketing.adapter;

import android.support.v4.content.ContextCompat;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.model.SimpleItem;

import java.util.List;

public class FairFunctionsAdapter extends FCAdapter<SimpleItem> {

    /**
     * Read on each bind, and only activePanel changes it.
     */
    private boolean panelActive = false;

    public FairFunctionsAdapter(int resId, List<SimpleItem> data) {
        super(resId, data);
    }

    @Override
    protected void bindData(FCViewHolder holder, SimpleItem item) {

        // Both branches set the same icon and title and differ only in title colour: black_1 when
        // active and black_3 when inactive.
        if (panelActive) {
            int titleColor = ContextCompat.getColor(mContext, R.color.baselib_black_1);
            holder.setImageResource(R.id.iv_fair_function_icon, item.getIcon());
            holder.setText(R.id.tv_fair_function_title, item.getTitle()).setTextColor(R.id.tv_fair_function_title, titleColor);
        } else {
            int titleColor = ContextCompat.getColor(mContext, R.color.baselib_black_3);
            holder.setImageResource(R.id.iv_fair_function_icon, item.getIcon());
            holder.setText(R.id.tv_fair_function_title, item.getTitle()).setTextColor(R.id.tv_fair_function_title, titleColor);
        }
    }

    /**
     * 设置面板状态改变
     */
    public void activePanel(boolean active, List<SimpleItem> data) {
        // Set before onRefreshSuccess, so the rows it rebinds with the given list already use the
        // new colour.
        this.panelActive = active;
        onRefreshSuccess(data);
    }
}
