/*
 * Adds a single fixed footer row, inflated from item_view_global_search_car_footer, to a
 * multi-view-type RecyclerView adapter.
 */
package com.lanvitor.fengche.binder.findcar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

public class GlobalSearchFooterBinder extends DataBinder<GlobalSearchFooterBinder.GlobalSearchFooterViewHolder> {

    /**
     * Created once from the constructor's context and reused for every footer view this binder
     * makes.
     */
    private final LayoutInflater inflater;

    public GlobalSearchFooterBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public GlobalSearchFooterViewHolder newViewHolder(ViewGroup parent) {
        return new GlobalSearchFooterViewHolder(inflater.inflate(R.layout.item_view_global_search_car_footer, parent, false));
    }

    /**
     * Left empty because the footer carries no data; its layout is displayed exactly as inflated.
     */
    @Override
    public void bindViewHolder(GlobalSearchFooterViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Always one row, since the count depends on no data held by this binder.
        return 1;
    }

    static class GlobalSearchFooterViewHolder extends RecyclerView.ViewHolder {
        public GlobalSearchFooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
