/*
 * Binds Che168VO.ItemsBean entries into rows of a RecyclerView driven by a multi-view-type
 * DataBindAdapter. The binder keeps its own list: setItems replaces it, addItems appends to it and
 * clearItems empties it, and each change notifies the adapter through the binder-level notify
 * methods. newViewHolder inflates a row, and ViewHolder looks up its views once. bindViewHolder
 * then fills those views from the item at the given position. A rise or drop line with a matching
 * icon appears only when the item has a difference value, coloured with the red and green resolved
 * once in the constructor.
 */
package com.lanvitor.fengche.lib.price.binder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.fengche.lib.price.model.carlist.Che168VO;
import com.lanvitor.fengche.price.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.ArrayList;
import java.util.List;

public class Che168Binder extends DataBinder<Che168Binder.ViewHolder> {
    /**
     * Owned by the binder; callers' lists are copied in with addAll, so changing a caller's list
     * later does not change the rows shown.
     */
    private List<Che168VO.ItemsBean> items = new ArrayList<>();
    private LayoutInflater inflater;
    private int greenColor;
    private int redColor;

    public Che168Binder(DataBindAdapter adapter, Context context) {
        super(adapter);
        inflater = LayoutInflater.from(context);
        // Both colours are resolved once here so that bindViewHolder does no resource lookups per
        // row: red marks a price increase and green a decrease.
        greenColor = ContextCompat.getColor(context, R.color.lib_price_car_status_green);
        redColor = ContextCompat.getColor(context, R.color.lib_price_red);
    }

    /**
     * Clears the list, copies in the new items and forces a full refresh. Passing null throws in
     * addAll after the list has already been cleared.
     */
    public void setItems(List<Che168VO.ItemsBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyBinderDataSetChanged();
    }

    public void addItems(List<Che168VO.ItemsBean> items) {
        // oldSize is read before appending so the reported range starts at the first new index:
        // with 10 existing and 5 new items it reports start 10, count 5.
        int oldSize = this.items.size();
        this.items.addAll(this.items.size(), items);
        notifyBinderItemRangeInserted(oldSize, items.size());
    }

    public void clearItems() {
        this.items.clear();
        notifyBinderDataSetChanged();
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.lib_price_item_168, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // Out-of-range positions return without touching the holder, which keeps whatever content
        // it showed last.
        if (position < 0 || position >= items.size()) {
            return;
        }

        holder.storeName.setText(items.get(position).getName());
        holder.storeLocation.setText(items.get(position).getAddress());
        holder.newPrice.setText(items.get(position).getPrice());
        // Null and empty both count as no difference. Both branches set visibility explicitly,
        // because a recycled holder may still show the difference views from an earlier row.
        if (!TextUtils.isEmpty(items.get(position).getDifferencesPrice())) {
            holder.imgPrice.setVisibility(View.VISIBLE);
            holder.subtractionPrice.setVisibility(View.VISIBLE);
            // An increase shows the value with the 升 prefix in red with the ascend icon, otherwise
            // the 降 prefix in green with the descend icon; a difference of "1.5" that increased
            // reads "升1.5万".
            if (items.get(position).isIncrease()) {
                holder.subtractionPrice.setText(String.format("升%s万", items.get(position).getDifferencesPrice()));
                holder.subtractionPrice.setTextColor(redColor);
                holder.imgPrice.setBackgroundResource(R.drawable.lib_price_inscend_icon);
            } else {
                //无论减为什么都显示绿色
                holder.subtractionPrice.setText(String.format("降%s万", items.get(position).getDifferencesPrice()));
                holder.subtractionPrice.setTextColor(greenColor);
                holder.imgPrice.setBackgroundResource(R.drawable.lib_price_descend_icon);
            }
        } else {
            holder.subtractionPrice.setVisibility(View.GONE);
            holder.imgPrice.setVisibility(View.GONE);
        }

        holder.label.setText(items.get(position).getDetail());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the row's views once per inflated layout, so that binding a recycled row does no
     * findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView storeName;
        public TextView storeLocation;
        public TextView newPrice;
        public TextView subtractionPrice;
        public ImageView imgPrice;
        public TextView label;

        public ViewHolder(View itemView) {
            super(itemView);
            storeName = (TextView) itemView.findViewById(R.id.lib_price_tv_168_store_name);
            storeLocation = (TextView) itemView.findViewById(R.id.lib_price_tv_168_store_location);
            newPrice = (TextView) itemView.findViewById(R.id.lib_price_tv_168_new_price);
            subtractionPrice = (TextView) itemView.findViewById(
                    R.id.lib_price_tv_168_subtraction_price);
            imgPrice = (ImageView) itemView.findViewById(R.id.lib_price_img_168_price);
            label = (TextView) itemView.findViewById(R.id.lib_price_tv_168_label);
        }
    }
}
