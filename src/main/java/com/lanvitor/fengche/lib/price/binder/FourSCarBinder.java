/*
 * Displays FourSCarPrice entries as rows of a DataBindAdapter, keeping a private list that
 * setItems replaces, addItems appends to and clearItems empties, with each change reported to the
 * adapter. bindViewHolder takes the item at the position and hands it to four helpers. One fills
 * name, address and sale price, one shows the guidance price struck through, and two show the sale
 * area and price difference, hiding each view when its text is empty. The helpers touch separate
 * views, so their call order does not matter.
 */
package com.lanvitor.fengche.lib.price.binder;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.lib.price.model.carlist.FourSCarPrice;
import com.lanvitor.fengche.price.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.ArrayList;
import java.util.List;

public class FourSCarBinder extends DataBinder<FourSCarBinder.ViewHolder> {
    /**
     * Filled only by copying from callers' lists; getItemCount reports its size to the adapter.
     */
    private List<FourSCarPrice> items = new ArrayList<>();
    private LayoutInflater inflater;

    public FourSCarBinder(DataBindAdapter adapter, Context context) {
        super(adapter);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FourSCarBinder.ViewHolder newViewHolder(ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.lib_price_item_4s_car, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // No range check here: position must lie in 0 to getItemCount() - 1, or the list's get
        // throws.
        FourSCarPrice item = items.get(position);
        bindStoreInfo(holder, item);
        bindGuidancePrice(holder, item);
        bindSaleArea(holder, item);
        bindDifferencesPrice(holder, item);
    }

    private void bindStoreInfo(ViewHolder holder, FourSCarPrice item) {
        holder.storeName.setText(item.getName());
        holder.storeLocation.setText(item.getAddress());
        holder.newPrice.setText(item.getSalePrice());
    }

    /**
     * Null or empty hides the view. Visibility is set in both branches because recycled holders
     * may carry the state of an earlier row.
     */
    private void bindSaleArea(ViewHolder holder, FourSCarPrice item) {
        String saleArea = item.getSaleArea();
        if (TextUtils.isEmpty(saleArea)) {
            holder.saleArea.setVisibility(View.GONE);
        } else {
            holder.saleArea.setVisibility(View.VISIBLE);
            holder.saleArea.setText(saleArea);
        }
    }

    private void bindGuidancePrice(ViewHolder holder, FourSCarPrice item) {
        // OR-ing adds strike-through while keeping the paint's existing flags. Repeating this on
        // every bind leaves the flag set, without toggling it.
        holder.oldPrice.getPaint().setFlags(holder.oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.oldPrice.setText(item.getGuidancePrice());
    }

    private void bindDifferencesPrice(ViewHolder holder, FourSCarPrice item) {
        String differencesPrice = item.getDifferencesPrice();
        // Same hide-or-show rule as the sale area; the difference text is shown exactly as
        // received, with no prefix, colour or icon.
        if (TextUtils.isEmpty(differencesPrice)) {
            holder.subtractionPrice.setVisibility(View.GONE);
        } else {
            holder.subtractionPrice.setVisibility(View.VISIBLE);
            holder.subtractionPrice.setText(differencesPrice);
        }
    }

    /**
     * Replaces the whole list with a copy of the given items and forces a full refresh.
     */
    public void setItems(List<FourSCarPrice> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyBinderDataSetChanged();
    }

    public void addItems(List<FourSCarPrice> items) {
        // Size is captured before appending so the inserted range begins at the first new item,
        // e.g. 3 existing plus 2 new reports start 3, count 2.
        int oldSize = this.items.size();
        this.items.addAll(this.items.size(), items);
        notifyBinderItemRangeInserted(oldSize, items.size());
    }

    public void clearItems() {
        this.items.clear();
        notifyBinderDataSetChanged();
    }

    /**
     * Fields are private but the outer binder can still read them because this class is nested
     * inside it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView storeName;
        private TextView storeLocation;
        private TextView saleArea;
        private TextView newPrice;
        private TextView oldPrice;
        private TextView subtractionPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            storeName = (TextView) itemView.findViewById(R.id.lib_price_tv_4s_store_name);
            storeLocation = (TextView) itemView.findViewById(R.id.lib_price_tv_4s_store_location);
            saleArea = (TextView) itemView.findViewById(R.id.lib_price_tv_4s_sale_area);
            newPrice = (TextView) itemView.findViewById(R.id.lib_price_tv_4s_new_price);
            oldPrice = (TextView) itemView.findViewById(R.id.lib_price_tv_4s_old_price);
            subtractionPrice = (TextView) itemView.findViewById(
                    R.id.lib_price_tv_4s_subtraction_price);
        }
    }
}
