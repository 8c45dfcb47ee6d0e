/*
 * A search history list whose clear also deletes the cached history stored under prefKey through
 * CacheDataUtil, then empties the inherited mHistory list and optionally redraws.
 */
package com.lanvitor.fengche.adapter;

import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;

import java.util.List;

public class CarSearchHistoryAdapter extends SearchAdapter {

    private final String prefKey;

    public CarSearchHistoryAdapter(List<String> strings, String prefKey) {
        super(strings);
        this.prefKey = prefKey;
    }

    @Override
    public void clearItems(boolean needNotify) {
        CacheDataUtil.removePrefData(prefKey);
        mHistory.clear();
        if (needNotify) {
            notifyDataSetChanged();
        }
    }
}
