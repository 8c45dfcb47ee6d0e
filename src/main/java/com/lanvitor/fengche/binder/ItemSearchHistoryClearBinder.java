package com.lanvitor.fengche.binder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.SearchAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

/**
 * The "clear history" row of a SearchAdapter; a tap asks the adapter to clear its history (with
 * a confirmation). The row is the same whether the adapter puts it first or last.
 */
public class ItemSearchHistoryClearBinder extends DataBinder<ItemSearchHistoryClearBinder.ViewHolder> {

    private final SearchAdapter mAdapter;

    public ItemSearchHistoryClearBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
        mAdapter = (SearchAdapter) dataBindAdapter;
    }

    public ItemSearchHistoryClearBinder(DataBindAdapter dataBindAdapter, boolean clearAlignTop) {
        this(dataBindAdapter);
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_search_history_clear, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        holder.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter.clearItems(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final View clear;

        ViewHolder(View itemView) {
            super(itemView);
            clear = itemView.findViewById(R.id.customer_search_clear);
        }
    }
}
