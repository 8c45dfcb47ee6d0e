package com.lanvitor.fengche.binder.findcar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

/**
 * The one row a batch listing shows when no car is left to put on the market.
 */
public class WholeMarketEmptyBinder extends DataBinder<WholeMarketEmptyBinder.ViewHolder> {

    private final LayoutInflater inflater;

    public WholeMarketEmptyBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_find_car_whole_market_empty, parent, false));
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
