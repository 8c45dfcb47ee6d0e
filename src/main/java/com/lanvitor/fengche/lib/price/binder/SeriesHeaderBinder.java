/*
 * Supplies a single header row whose label reads 同车系 or 同车型 depending on the isSeries flag.
 * setIsSeries stores the flag and asks the adapter to refresh this section, so a visible header
 * rebinds with the new text.
 */
package com.lanvitor.fengche.lib.price.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.price.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

public class SeriesHeaderBinder extends DataBinder<SeriesHeaderBinder.HeaderViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Defaults to false, so the header shows 同车型 until setIsSeries(true) is called.
     */
    private boolean isSeries;

    public SeriesHeaderBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setIsSeries(boolean isSeries) {
        this.isSeries = isSeries;
        // Without this notification, a header already on screen keeps its old label until
        // something else causes it to rebind.
        notifyBinderDataSetChanged();
    }

    @Override
    public HeaderViewHolder newViewHolder(ViewGroup parent) {
        return new HeaderViewHolder(inflater.inflate(R.layout.lib_price_item_view_series_header, parent, false));
    }

    @Override
    public void bindViewHolder(HeaderViewHolder holder, int position) {
        if (isSeries) {
            holder.label.setText("同车系");
        } else {
            holder.label.setText("同车型");
        }
    }

    @Override
    public int getItemCount() {
        // Constant 1: there is exactly one header, whatever the data.
        return 1;
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // Looked up once per inflated header, so bindViewHolder only sets the text.
            label = (TextView) itemView.findViewById(R.id.lib_price_tv_search_car_header_label);
        }

    }



}
