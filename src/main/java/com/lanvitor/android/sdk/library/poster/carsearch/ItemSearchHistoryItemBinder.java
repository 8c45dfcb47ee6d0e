/*
 * Binds one row for each string in a history list, for an adapter with several view types. A tap
 * on a row posts a SearchEvent with that row's text to the default EventBus.
 * CarSearchActivity.onEvent receives it and runs the search, which returns the query and closes
 * the screen.
 */
package com.lanvitor.android.sdk.library.poster.carsearch;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.sdk.library.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.adapter.SearchAdapter;
import com.lanvitor.fengche.event.SearchEvent;
import com.lanvitor.android.zeus.Zeus;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ItemSearchHistoryItemBinder extends DataBinder<ItemSearchHistoryItemBinder.ViewHolder> {
    /**
     * The list reference from the constructor. Count and text are read from it on demand, so
     * changes made to it elsewhere appear once the adapter is notified.
     */
    private final List<String> mHistory;

    public ItemSearchHistoryItemBinder(DataBindAdapter dataBindAdapter, List<String> mHistory) {
        super(dataBindAdapter);
        this.mHistory = mHistory;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.creative_poster_list_item_search_history_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // position is the index within this binder's own rows, so it maps straight into mHistory.
        final String query = this.mHistory.get(position);
        holder.history.setText(query);
        holder.history.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query captured at bind time is posted, so the event carries exactly the text
                // shown on the row.
                EventBus.getDefault().post(new SearchEvent(query));
            }
        }));
    }

    @Override
    public int getItemCount() {
        // Zero when the history is empty, in which case no history rows are bound.
        return this.mHistory.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView history;

        public ViewHolder(View itemView) {
            super(itemView);
            history = (TextView) itemView.findViewById(R.id.customer_search_history);

        }
    }
}
