/*
 * Search history list whose clear also removes the history saved under the
 * "address_book_search_history" preference key, then notifies only when asked to.
 */
package com.lanvitor.fengche.adapter;

import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;

import java.util.List;

/**
 * 通讯录搜索历史
 *
 */

public class AddressBookHistoryAdapter extends SearchAdapter {

    public AddressBookHistoryAdapter(List<String> history) {
        super(history);
    }

    @Override
    public void clearItems(boolean notify){
        CacheDataUtil.removePrefData("address_book_search_history");
        mHistory.clear();
        if (notify) {
            notifyDataSetChanged();
        }
    }
}
