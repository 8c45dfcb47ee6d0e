/*
 * Supplies one section of a multi-type RecyclerView adapter with audit sale orders: it keeps its
 * own list of orders, inflates one card per order, fills the card's text and image views from the
 * order, and opens the sale order detail screen when a card is tapped. The list changes only
 * through setItems, which replaces it, and addItem, which appends to it. Each reports the change
 * back through the DataBindAdapter notify calls so the owning adapter refreshes the matching rows.
 * Each ViewHolder keeps the order last bound to it so its click handler can read the order id.
 */
package com.lanvitor.fengche.binder.audit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.audit.AuditSaleOrder;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.SaleOrderDetailActivity;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.ArrayList;
import java.util.List;

public class AuditSaleListBinder extends DataBinder<AuditSaleListBinder.ViewHolder> {

    /**
     * Created empty in the constructor and never reassigned; callers' lists are copied into it,
     * not kept.
     */
    private List<AuditSaleOrder> items;

    public AuditSaleListBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
        items = new ArrayList<>();
    }

    /**
     * The old contents are cleared before copying, so a null argument throws from addAll after the
     * list is already empty.
     */
    public void setItems(List<AuditSaleOrder> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyBinderDataSetChanged();
    }

    /**
     * Appends at the current end, e.g. with 10 orders held and 5 passed, start is 10 and rows 10
     * to 14 are reported as inserted.
     */
    public void addItem(List<AuditSaleOrder> items) {
        int start = this.items.size();
        this.items.addAll(start, items);
        notifyBinderItemRangeInserted(start, items.size());
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_audit_sale_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(AuditSaleListBinder.ViewHolder holder, int i) {
        // The order is read at the holder's adapter position rather than at i.
        AuditSaleOrder order = items.get(holder.getAdapterPosition());
        // A null entry leaves the views and the stored order as they were from the holder's
        // previous binding.
        if (order != null) {
            holder.statusTv.setText(order.getAuditStatus());
            holder.brandTv.setText(order.getCarName());
            // Uri.parse throws on a null picture string.
            holder.carImageSdv.setImageURI(Uri.parse(order.getPicture()));
            holder.plateTv.setText(order.getPlateNumber());
            holder.storeTv.setText(order.getShopName());
            holder.createTimeAndTypeTv.setText(order.getDateCreate());
            holder.netPriceTv.setText(order.getNetPrice());
            holder.dateAndMileTv.setText(order.getDateAndMile());
            holder.earnestTv.setText(order.getEarnest());
            holder.dealPriceTv.setText(order.getNeedPayAmount());
            holder.appraiserTv.setText(order.getAppraiserName());
            holder.sellerTv.setText(order.getSalesName());
            holder.buyerTv.setText(order.getBuyerName());
            // Stored so onClick can read the order id of the card that was tapped.
            holder.setOrder(order);
        }

    }

    @Override
    public int getItemCount() {
        // Row count of this binder's section only, taken from its own list.
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.audit_sale_order_create_time_and_type)
        TextView createTimeAndTypeTv;
        @BindView(R.id.audit_sale_order_car_status_tv)
        TextView statusTv;
        @BindView(R.id.audit_sale_order_car_image)
        SimpleDraweeView carImageSdv;
        @BindView(R.id.audit_sale_order_car_plate)
        TextView plateTv;
        @BindView(R.id.audit_sale_order_car_brand_tv)
        TextView brandTv;
        @BindView(R.id.audit_sale_order_car_date_and_mile)
        TextView dateAndMileTv;
        @BindView(R.id.audit_sale_order_car_price_online)
        TextView netPriceTv;
        @BindView(R.id.audit_sale_order_car_store_tv)
        TextView storeTv;
        @BindView(R.id.audit_sale_order_earnest_tv)
        TextView earnestTv;
        @BindView(R.id.audit_sale_order_deal_price_tv)
        TextView dealPriceTv;
        @BindView(R.id.audit_sale_order_car_seller_tv)
        TextView sellerTv;
        @BindView(R.id.audit_sale_order_car_buyer_tv)
        TextView buyerTv;

        @BindView(R.id.audit_sale_order_car_appraiser_tv)
        TextView appraiserTv;

        /**
         * Null until the first bind with a non-null order.
         */
        private AuditSaleOrder order;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The click listener is whatever Zeus.newEventDelegate returns for this holder, set on
            // the whole item view.
            view.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        }

        public void setOrder(AuditSaleOrder order) {
            this.order = order;
        }

        /**
         * Starts SaleOrderDetailActivity with request code 2, so the hosting Activity receives its
         * result with that code.
         */
        @Override
        public void onClick(View view) {
            // The cast to Activity below throws ClassCastException unless the item view's context
            // is an Activity.
            Context context = view.getContext();
            Intent intent = new Intent(context, SaleOrderDetailActivity.class);
            // Without an order or an order id the detail screen is still started, just with no
            // order_id extra.
            if (order != null && order.getOrderId() != null) {
                // The id is passed as a full long value boxed as Long.
                intent.putExtra("order_id", Long.valueOf(order.getOrderId().longValue()));
            }
            ((Activity)context).startActivityForResult(intent, 2);
        }
    }
}
