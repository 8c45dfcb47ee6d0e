/*
 * Shows saved search keywords as tappable rows followed by one clear-history row. The item count
 * is the number of keywords plus one, and getItemViewType marks the position equal to that number
 * as the clear row, so the clear row is always last and is still shown when the list is empty.
 * Tapping a keyword posts a UnionHistoryListEvent with its text and tapping the clear row posts a
 * ClearHistoryEventModel, both on the default EventBus; the holders never change the list
 * themselves.
 */
package com.lanvitor.fengche.carunion.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.entitys.ClearHistoryEventModel;
import com.lanvitor.fengche.carunion.entitys.UnionHistoryListEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class UnionSearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<String> searchHistory = new ArrayList<>();

    public UnionSearchHistoryAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        searchHistory.clear();
    }

    /**
     * Replaces the whole list and redraws, so the clear row moves to the new end.
     */
    public void setDataToList(List<String> historyStr) {
        searchHistory.clear();
        searchHistory.addAll(historyStr);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // 16 is a keyword row and 17 the clear row.
        if (viewType == 16) {
            View view = inflater.inflate(R.layout.list_item_search_history_content, parent, false);
            viewHolder = new UnionHistoryViewHolder(view);
        } else if (viewType == 17) {
            View view = inflater.inflate(R.layout.list_item_search_history_clear, parent, false);
            viewHolder = new ClearHistoryViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Skips the clear row, which has no text to bind; e.g. with 2 keywords positions 0 and 1
        // bind and position 2 does not.
        if (position < searchHistory.size()) {
            String history = searchHistory.get(position);
            ((UnionHistoryViewHolder) holder).showHistory(history);
        }
    }

    @Override
    public int getItemCount() {
        return searchHistory.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == searchHistory.size() ? 17 : 16;
    }

    static class UnionHistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.customer_search_history)
        TextView mTvSearchHistory;

        public UnionHistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void showHistory(String content) {
            mTvSearchHistory.setText(content);
        }

        @OnClick(R.id.customer_search_history)
        void onHistoryClickAction() {
            UnionHistoryListEvent event=new UnionHistoryListEvent();
            // Sends the text shown in the row, which is the keyword set by showHistory.
            event.setUnionSearchKeyWords(String.valueOf(mTvSearchHistory.getText()));
            EventBus.getDefault().post(event);
        }
    }

    static class ClearHistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.customer_search_clear)
        LinearLayout mLlClear;

        public ClearHistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.customer_search_clear)
        void onClearHistory() {
            EventBus.getDefault().post(new ClearHistoryEventModel());
        }
    }
}
