/*
 * Supplies one fixed footer row to a multi-view-type RecyclerView adapter by inflating a static
 * layout. The row shows no data, so nothing is set on it at bind time.
 */
package com.lanvitor.fengche.sdk.mainmodule.dashboard;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.sdk.mainmodule.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

public class FooterBinder extends DataBinder<RecyclerView.ViewHolder> {

    public FooterBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    @Override
    public RecyclerView.ViewHolder newViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mainmodule_view_dashboard_footer, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * The footer layout shows no data, so there is nothing to bind.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The footer always takes exactly one row.
        return 1;
    }
}
