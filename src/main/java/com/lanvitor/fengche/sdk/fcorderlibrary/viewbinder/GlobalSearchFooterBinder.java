/*
 * Supplies one fixed footer row to a multi-view-type RecyclerView adapter. getItemCount reports a
 * single item, newViewHolder inflates the global-search car footer layout into a plain holder, and
 * bindViewHolder does nothing because the footer shows no data.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

public class GlobalSearchFooterBinder extends DataBinder<GlobalSearchFooterBinder.FooterViewHolder> {

    /**
     * Built once from the constructor's Context and reused for each inflation.
     */
    private final LayoutInflater inflater;

    public GlobalSearchFooterBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public FooterViewHolder newViewHolder(ViewGroup parent) {
        // Passing false leaves attaching the view to the RecyclerView while still applying the
        // parent's layout params.
        return new FooterViewHolder(inflater.inflate(R.layout.orderlist_item_view_global_search_car_footer, parent, false));
    }

    @Override
    public void bindViewHolder(FooterViewHolder holder, int position) {

    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
