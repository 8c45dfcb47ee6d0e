/*
 * Holds search history strings for a caller-chosen row layout and offers clearData to empty the
 * whole list.
 */
package com.lanvitor.fengche.marketing.adapter;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;

import java.util.List;

/**
 * Description: 搜索历史adapter
 */
public class SearchHistoryAdapter extends FCAdapter<String> {

    public SearchHistoryAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void bindData(FCViewHolder helper, String item) {
    }

    /**
     * 清除所有的历史记录
     */
    public void clearData() {
        // Clears mData in place and then refreshes all rows so none remain on screen.
        mData.clear();
        notifyDataSetChanged();
    }
}
