/*
 * Shows search-history strings, one text view per row, and can empty its own list.
 */
package com.lanvitor.fengche.lib.article.adapter;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.lib.article.R;

import java.util.List;

public class SearchHistoryAdapter extends FCAdapter<String> {
    public SearchHistoryAdapter(List<String> data) {
        super(R.layout.item_article_search_historys, data);
    }

    @Override
    protected void bindData(FCViewHolder viewHolder, String item) {
        viewHolder.setText(R.id.tv_history_text, item);
    }

    public void clearData() {
        // Clears the adapter's backing list and then refreshes the view, so the list goes blank at
        // once.
        mData.clear();
        notifyDataSetChanged();
    }
}
