/*
 * Binds a list of owner-reported car prices into rows of a multi-type adapter, setting name,
 * model, naked price, total price, city and buy time directly from each OwnerCarPrice. The binder
 * keeps its own list, which the public methods replace, append to or clear, each with a
 * binder-scoped notification. The fapiao badge appears only on rows whose flag is true.
 */
package com.lanvitor.fengche.lib.price.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.lib.price.model.carlist.OwnerCarPrice;
import com.lanvitor.fengche.price.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.ArrayList;
import java.util.List;

public class OwnerCarBinder extends DataBinder<OwnerCarBinder.ViewHolder> {
    private List<OwnerCarPrice> items = new ArrayList<>();
    private LayoutInflater inflater;

    public OwnerCarBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.lib_price_item_owner_car, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // Position is relative to this binder's first row, so it indexes items directly.
        OwnerCarPrice carPrice = items.get(position);
        holder.nameText.setText(carPrice.getNickName());
        holder.brandText.setText(carPrice.getModelName());
        holder.nakedPriceText.setText(carPrice.getNakedPrice());
        holder.totalPriceText.setText(carPrice.getTotalPrice());
        holder.locationText.setText(carPrice.getCityName());
        holder.timeText.setText(carPrice.getBuyTime());
        bindFapiao(holder, carPrice);
    }

    private void bindFapiao(ViewHolder holder, OwnerCarPrice carPrice) {
        // isFapiao returns a Boolean; checking null first means a missing flag hides the badge
        // instead of throwing on unboxing.
        if (carPrice.isFapiao() != null && carPrice.isFapiao()) {
            holder.fapiaoText.setVisibility(View.VISIBLE);
        } else {
            holder.fapiaoText.setVisibility(View.GONE);
        }
    }

    /**
     * The list is cleared and refilled from the argument, so the binder never shares the caller's
     * list object.
     */
    public void setItems(List<OwnerCarPrice> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyBinderDataSetChanged();
    }

    public void addItems(List<OwnerCarPrice> items) {
        // The offset is the old size, relative to this binder's first row.
        int offset = this.items.size();
        this.items.addAll(this.items.size(), items);
        notifyBinderItemRangeInserted(offset, items.size());
    }

    public void clearItems() {
        this.items.clear();
        notifyBinderDataSetChanged();
    }

    /**
     * The fields are private, yet the outer binder reads them, which Java allows for a nested
     * class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView fapiaoText;
        private TextView brandText;
        private TextView nakedPriceText;
        private TextView totalPriceText;
        private TextView locationText;
        private TextView timeText;

        public ViewHolder(View v) {
            super(v);

            nameText = v.findViewById(R.id.lib_price_tv_name);
            fapiaoText = v.findViewById(R.id.lib_price_tv_isFapiao);
            brandText = v.findViewById(R.id.lib_price_owner_brand);
            nakedPriceText = v.findViewById(R.id.lib_price_owner_price_);
            totalPriceText = v.findViewById(R.id.lib_price_total_price_);
            locationText = v.findViewById(R.id.lib_price_owner_location);
            timeText = v.findViewById(R.id.lib_price_owner_time);
        }
    }
}
