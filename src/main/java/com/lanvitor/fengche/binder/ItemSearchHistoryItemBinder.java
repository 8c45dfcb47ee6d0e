package com.lanvitor.fengche.binder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.SearchEvent;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * One row per past search (or suggested word); the list is shared with the adapter. A tap posts a
 * SearchEvent with the word, which the search screen that is shown runs.
 */
public class ItemSearchHistoryItemBinder extends DataBinder<ItemSearchHistoryItemBinder.ViewHolder> {

    private final List<String> mHistory;

    public ItemSearchHistoryItemBinder(DataBindAdapter dataBindAdapter, List<String> history) {
        super(dataBindAdapter);
        mHistory = history;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_search_history_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        final String query = mHistory.get(position);
        holder.history.setText(query);
        holder.history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SearchEvent(query));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mHistory.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView history;

        ViewHolder(View itemView) {
            super(itemView);
            history = itemView.findViewById(R.id.customer_search_history);
        }
    }
}
