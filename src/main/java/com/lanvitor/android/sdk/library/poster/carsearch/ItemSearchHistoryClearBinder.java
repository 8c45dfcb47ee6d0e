/*
 * Binds the single "clear history" row of a search list that has several view types. The
 * constructor casts the given adapter to SearchAdapter, so it works only with that adapter type. A
 * tap on the row's clear layout calls clearItems(true) on that adapter.
 */
package com.lanvitor.android.sdk.library.poster.carsearch;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanvitor.android.sdk.library.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.adapter.SearchAdapter;
import com.lanvitor.android.zeus.Zeus;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

public class ItemSearchHistoryClearBinder extends DataBinder<ItemSearchHistoryClearBinder.ViewHolder> {
    /**
     * The same object as the DataBindAdapter passed to super, kept with its concrete type so
     * clearItems can be called on it.
     */
    private final SearchAdapter mAdapter;

    public ItemSearchHistoryClearBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
        this.mAdapter = (SearchAdapter) dataBindAdapter;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.creative_poster_list_item_search_history_clear, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // The click listener is wrapped by Zeus.newEventDelegate before it is set, and it is
        // attached again on each bind.
        holder.clear.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter.clearItems(true);
            }
        }));
    }

    @Override
    public int getItemCount() {
        // The binder always contributes exactly one row, whether or not any history exists.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout clear;

        public ViewHolder(View itemView) {
            super(itemView);
            clear = (LinearLayout) itemView.findViewById(R.id.customer_search_clear);
        }
    }
}
