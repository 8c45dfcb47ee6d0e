/*
 * A search-history list adapter that keeps the parent's list handling and changes only clearing,
 * which removes the stored "searchHistory" preference entry as well as the in-memory list.
 */
package com.lanvitor.fengche.adapter;

import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;

import java.util.List;

public class CustomerSearchHistoryAdapter extends SearchAdapter {

    public CustomerSearchHistoryAdapter(List<String> words) {
        super(words);
    }

    @Override
    public void clearItems(boolean notify) {
        //clear cache
        CacheDataUtil.removePrefData("searchHistory");
        //clear memory
        mHistory.clear();
        //notify
        if (notify)
            notifyDataSetChanged();
    }
}
