/*
 * Supplies a single footer row whose click posts a PriceLibViewSeriesListEvent on the default
 * EventBus, leaving its subscribers to decide what to show. The row carries no data, so binding
 * only attaches the click listener.
 */
package com.lanvitor.fengche.lib.price.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.price.event.PriceLibViewSeriesListEvent;
import com.lanvitor.fengche.price.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import de.greenrobot.event.EventBus;

public class SeriesFooterBinder extends DataBinder<SeriesFooterBinder.FooterViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;

    public SeriesFooterBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter);
        this.context = context;
        // The inflater comes from the constructor's context rather than the parent's, so the
        // footer is inflated with that context's theme.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public FooterViewHolder newViewHolder(ViewGroup parent) {
        return new FooterViewHolder(inflater.inflate(R.layout.lib_price_item_view_series_footer, parent, false));
    }

    @Override
    public void bindViewHolder(FooterViewHolder holder, int position) {
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new event, built with no arguments, is posted on each click.
                EventBus.getDefault().post(new PriceLibViewSeriesListEvent());
            }
        }));
    }

    @Override
    public int getItemCount() {
        // Constant 1: the footer is counted in the adapter whether or not the other sections have
        // rows.
        return 1;
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
