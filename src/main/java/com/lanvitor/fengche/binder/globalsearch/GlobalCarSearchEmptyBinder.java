/*
 * Supplies a single, always-present list row that shows the car empty-state view for the current
 * search keywords. The adapter creates the row through newViewHolder and fills it in
 * bindViewHolder. setEmptyKeyWords changes the keywords and asks the adapter to rebind.
 * setMarginTop reaches the row through the holder kept from the last bind.
 */
package com.lanvitor.fengche.binder.globalsearch;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.GlobalSearchEmptyView;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

public class GlobalCarSearchEmptyBinder extends DataBinder<GlobalCarSearchEmptyBinder.ViewHolder> {

    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Starts empty, so a bind before setEmptyKeyWords is called passes an empty string to the
     * view.
     */
    private String keyWords = "";

    /**
     * The holder from the most recent bind, used by setMarginTop; it is null until the row is
     * first bound.
     */
    private ViewHolder viewHolder;

    public GlobalCarSearchEmptyBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        // The row is inflated without being attached, because the RecyclerView adds it itself.
        return new ViewHolder(inflater.inflate(R.layout.item_view_global_car_search_empty, parent, false));
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        viewHolder = holder;
        holder.mEmpty.setGlobalSearchKeyWords(keyWords);
        holder.mEmpty.showCarEmpty();
    }

    @Override
    public int getItemCount() {
        return 1; // 一直显示
    }

    public void setEmptyKeyWords(String keyWords) {
        this.keyWords = keyWords;
        // This only stores the keywords; the view picks them up when the adapter rebinds this row.
        notifyBinderDataSetChanged();
    }

    /**
     * viewHolder is assigned when the row is bound, so this call only takes effect once the row
     * has been bound.
     */
    public void setMarginTop(int marginTop) {
        if (viewHolder != null) {
            viewHolder.mEmpty.setCarEmptyMarginTop(marginTop);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.customer_global_empty_view)
        GlobalSearchEmptyView mEmpty;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
