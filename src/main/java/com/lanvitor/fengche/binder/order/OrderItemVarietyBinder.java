/*
 * Supplies a row type for a multi-view-type RecyclerView adapter: it inflates the order list row
 * and wraps it in a nested holder whose view fields ButterKnife fills. The binder keeps the
 * activity for inflation, the owning adapter for its item count, and an order type. bindViewHolder
 * writes nothing into the row, so views stay as the layout defines them.
 */
package com.lanvitor.fengche.binder.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.order.OrderListAdapter;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

public class OrderItemVarietyBinder extends DataBinder<OrderItemVarietyBinder.OrderViewHolder> {

    private final Context context;
    /**
     * Kept alongside the superclass's copy so getItemCount can ask it for its total.
     */
    private final DataBindAdapter adapter;
    private final OrderListAdapter.ItemOrderType orderType;

    public OrderItemVarietyBinder(BaseActivity context, DataBindAdapter adapter, OrderListAdapter.ItemOrderType orderType) {
        super(adapter);
        this.context = context;
        this.adapter = adapter;
        this.orderType = orderType;
    }

    @Override
    public OrderViewHolder newViewHolder(ViewGroup parent) {
        // With attachToRoot false the parent still supplies layout params, and the RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_order_list, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void bindViewHolder(OrderViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is the whole adapter's item count, not a list owned by this binder. This
        // section therefore spans as many rows as the adapter reports in total.
        return adapter.getItemCount();
    }

    /**
     * A static nested class, so it holds no reference to the binder. Its package-private fields
     * are written by the matching view binding class in this package, which needs every id listed
     * here to be present in the inflated layout.
     */
    static class OrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_item_order_status_txt)
        TextView mOrderItemOrderStatusTxt;
        @BindView(R.id.order_item_creat_time_and_type)
        TextView mOrderItemCreatTimeAndType;
        @BindView(R.id.order_item_car_image)
        SimpleDraweeView mOrderItemCarImage;
        @BindView(R.id.order_item_car_plate)
        TextView mOrderItemCarPlate;
        @BindView(R.id.order_item_car_image_layout)
        FrameLayout mOrderItemCarImageLayout;
        @BindView(R.id.order_item_car_brand_txt)
        TextView mOrderItemCarBrandTxt;
        @BindView(R.id.order_item_car_date_and_mile)
        TextView mOrderItemCarDateAndMile;
        @BindView(R.id.order_item_car_price_online)
        TextView mOrderItemCarPriceOnline;
        @BindView(R.id.order_item_order_info_txt)
        TextView mOrderItemOrderInfoTxt;
        @BindView(R.id.order_item_car_store_txt)
        TextView mOrderItemCarStoreTxt;
        @BindView(R.id.order_item_price_info_txt)
        TextView mOrderItemPriceInfoTxt;
        @BindView(R.id.order_item_deal_price_txt)
        TextView mOrderItemDealPriceTxt;
        @BindView(R.id.inteval_layout)
        LinearLayout mIntevalLayout;

        public OrderViewHolder(View itemView) {
            super(itemView);
            // Binds this holder as the target, so the annotated fields are filled from the view.
            ButterKnife.bind(this, itemView);
        }
    }
}
