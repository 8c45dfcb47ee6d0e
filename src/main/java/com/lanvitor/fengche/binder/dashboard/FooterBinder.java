/*
 * Supplies one static footer row to a multi-view-type RecyclerView adapter: each holder inflates
 * the footer layout, and there is no data to bind.
 */
package com.lanvitor.fengche.binder.dashboard;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

public class FooterBinder extends DataBinder<RecyclerView.ViewHolder> {

    public FooterBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    @Override
    public RecyclerView.ViewHolder newViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_dashboard_footer, viewGroup, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to wrap
        // the inflated view.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
