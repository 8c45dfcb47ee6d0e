/*
 * Binds count-and-name pairs into a global panel and colours them by an active flag. Toggling the
 * flag refreshes with the adapter's current data rather than with a new list.
 */
package com.lanvitor.fengche.marketing.adapter;

import android.support.v4.content.ContextCompat;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.model.marketing.localmodel.FairGlobalPanelItem;

import java.util.List;

public class FairGlobalPanelAdapter extends FCAdapter<FairGlobalPanelItem> {

    private boolean globalPanelActive = false;

    public FairGlobalPanelAdapter(int resId, List<FairGlobalPanelItem> data) {
        super(resId, data);
    }

    @Override
    protected void bindData(FCViewHolder holder, FairGlobalPanelItem item) {

        // When active, the count uses black_1 and the name black_2, giving two tones; when
        // inactive, both use black_3.
        if (globalPanelActive) {
            int countColor = ContextCompat.getColor(mContext, R.color.baselib_black_1);
            int nameColor = ContextCompat.getColor(mContext, R.color.baselib_black_2);
            holder.setText(R.id.tv_count, item.getmCount()).setTextColor(R.id.tv_count, countColor);
            holder.setText(R.id.tv_name, item.getmName()).setTextColor(R.id.tv_name, nameColor);
        } else {
            int textColor = ContextCompat.getColor(mContext, R.color.baselib_black_3);
            holder.setText(R.id.tv_count, item.getmCount()).setTextColor(R.id.tv_count, textColor);
            holder.setText(R.id.tv_name, item.getmName()).setTextColor(R.id.tv_name, textColor);
        }
    }

    /**
     * 设置面板状态改变
     */
    public void activePanel(boolean active) {
        // The flag is set first, then onRefreshSuccess runs with mData itself, so the same items
        // are rebound in the new colours.
        this.globalPanelActive = active;
        onRefreshSuccess(mData);
    }
}
