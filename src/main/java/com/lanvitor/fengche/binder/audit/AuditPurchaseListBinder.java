/*
 * Lists audit purchase orders in a DataBindAdapter-driven RecyclerView. The binder owns its list:
 * setItems replaces it and addItem appends to it, and each sends the matching DataBinder
 * notification so the adapter redraws. bindViewHolder copies order fields into
 * item_view_audit_purchase_order rows and gives the holder its order. Tapping a row opens
 * PurchaseOrderDetailActivity with that order's id through startActivityForResult, using request
 * code 1.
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
import com.lanvitor.fengche.model.audit.AuditPurchaseOrder;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.PurchaseOrderDetailActivity;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.ArrayList;
import java.util.List;

public class AuditPurchaseListBinder extends DataBinder<AuditPurchaseListBinder.ViewHolder> {

    /**
     * Owned by the binder: setItems and addItem copy elements in, so later changes to the caller's
     * list do not reach the rows.
     */
    private List<AuditPurchaseOrder> orders = new ArrayList<>();

    /**
     * The list is cleared before addAll, so a null argument throws from addAll after the old rows
     * are already gone and before any notification.
     */
    public void setItems(List<AuditPurchaseOrder> orders) {
        this.orders.clear();
        this.orders.addAll(orders);
        notifyBinderDataSetChanged();
    }

    public void addItem(List<AuditPurchaseOrder> orders) {
        // Measured before appending, so it is the first inserted index. Example: with 10 existing
        // orders and 5 new ones, rows 10 to 14 are reported inserted.
        int start = this.orders.size();
        this.orders.addAll(this.orders.size(), orders);
        // orders here is the parameter, so this passes the number of added items.
        notifyBinderItemRangeInserted(start, orders.size());
    }

    public AuditPurchaseListBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    @Override public ViewHolder newViewHolder(ViewGroup parent) {
        // Uses the parent's context, so no Context has to be stored in the binder.
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_view_audit_purchase_order, parent, false);
        return new ViewHolder(view);
    }

    @Override public void bindViewHolder(ViewHolder holder, int position) {
        // The passed position is overwritten by holder.getAdapterPosition(), and that value is
        // what indexes orders below.
        position = holder.getAdapterPosition();
        AuditPurchaseOrder o = orders.get(position);
        holder.createTimeAndTypeTv.setText(o.getDateCreate());
        holder.carStatusTv.setText(o.getAuditStatus());
        holder.carImagesdv.setImageURI(Uri.parse(o.getPicture()));
        holder.carPlateTv.setText(o.getPlateNumber());
        holder.carBrandTv.setText(o.getCarName());
        holder.carDateAndMileTv.setText(o.getDateAndMile());
        holder.carPurchasePriceTv.setText(o.getPurchasePrice());
        holder.orderInfoTv.setText(o.getSallerName());
        holder.appraiserTv.setText(o.getAppraiser());
        holder.carStoreTv.setText(o.getShopName());
        // Saved on the holder so the click handler reads the order this row currently shows, even
        // after recycling.
        holder.setOrder(orders.get(position));
    }

    @Override public int getItemCount() {
        return orders.size();
    }

    /**
     * Static nested class: the holder knows nothing of the binder, and it learns its order only
     * through setOrder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.audit_purchase_order_create_time_and_type)
        TextView createTimeAndTypeTv;

        @BindView(R.id.audit_purchase_order_car_status_tv)
        TextView carStatusTv;

        @BindView(R.id.audit_purchase_order_car_image_tv)
        SimpleDraweeView carImagesdv;

        @BindView(R.id.audit_purchase_order_car_plate_sdv)
        TextView carPlateTv;

        @BindView(R.id.audit_purchase_order_car_brand_tv)
        TextView carBrandTv;

        @BindView(R.id.audit_purchase_order_car_date_and_mile_tv)
        TextView carDateAndMileTv;

        @BindView(R.id.audit_purchase_order_car_purchase_price_tv)
        TextView carPurchasePriceTv;

        @BindView(R.id.audit_purchase_order_leasing_car_brand_tv)
        TextView leasingCarBrandTv;

        @BindView(R.id.audit_purchase_order_car_owner_tv)
        TextView orderInfoTv;

        @BindView(R.id.audit_purchase_order_car_appraiser_tv)
        TextView appraiserTv;

        @BindView(R.id.audit_purchase_order_car_store_tv)
        TextView carStoreTv;

        @BindView(R.id.audit_purchase_order_price_info_tv)
        TextView priceInfoTv;

        @BindView(R.id.audit_purchase_order_deal_price_tv)
        TextView dealPriceTv;

        /**
         * Null until the first bind; a click before that starts the detail screen without an
         * order_id extra.
         */
        private AuditPurchaseOrder order;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder, not per bind. It reads the order field at click
            // time, and the listener goes through Zeus.newEventDelegate rather than this directly.
            itemView.setOnClickListener(Zeus.newEventDelegate(this));
        }

        public void setOrder(AuditPurchaseOrder order) {
            this.order = order;
        }

        /**
         * The row's context is cast to Activity, so a context that is not an Activity throws
         * ClassCastException. The hosting Activity receives the result with request code 1.
         */
        @Override public void onClick(View v) {
            Context context = v.getContext();
            Intent intent = new Intent(context, PurchaseOrderDetailActivity.class);
            if (order != null) {
                intent.putExtra("order_id", order.getId());
            }
            ((Activity) context).startActivityForResult(intent, 1);
        }
    }
}
