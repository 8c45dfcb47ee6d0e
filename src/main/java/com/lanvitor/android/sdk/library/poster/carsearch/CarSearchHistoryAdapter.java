package com.lanvitor.android.sdk.library.poster.carsearch;

import com.lanvitor.android.sdk.library.poster.util.cache.CacheDataUtil;
import com.lanvitor.fengche.sdk.fcorderlibrary.adapter.SearchAdapter;

import java.util.List;

/**
 * The search history list; clearing it also removes the history cached under its key.
 */
public class CarSearchHistoryAdapter extends SearchAdapter {

    private final String cacheKey;

    public CarSearchHistoryAdapter(List<String> history, String cacheKey) {
        super(history);
        this.cacheKey = cacheKey;
    }

    @Override
    public void clearItems(boolean needNotify) {
        CacheDataUtil.removeCacheData(cacheKey);
        mHistory.clear();
        if (needNotify) {
            notifyDataSetChanged();
        }
    }
}
