/*
 * Binds a list of order rows held by the binder and drawn by OrderViewHolder. The list is filled
 * through setItems, which replaces the contents and refreshes the whole binder, or addItems, which
 * appends and reports only the inserted range. The audit flag and item clickability are pushed to
 * the holder on every bind.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.List;

/**
 * 订单
 */
public class OrderItemBinder extends DataBinder<OrderViewHolder> {

    private Activity activity;
    /**
     * The caller's list is changed in place by setItems and addItems, so it must be mutable and
     * the caller sees those changes.
     */
    private final List<CarOrderEntity> orders;
    private boolean audit;
    /**
     * Applied on every bind, so a change shows only on rows bound afterwards.
     */
    private boolean orderItemClickable = true;//用于关闭订单条目的点击事件

    public OrderItemBinder(DataBindAdapter dataBindAdapter, Activity activity, List<CarOrderEntity> orders) {
        super(dataBindAdapter);
        this.activity = activity;
        this.orders = orders;
    }

    public boolean isAudit() {

        return audit;
    }

    /**
     * 是否是审核页
     */
    public void setAudit(boolean audit) {
        this.audit = audit;
    }

    public void setItems(List<CarOrderEntity> orderEntityList) {
        // The argument must be a different list from orders, because clearing first would empty it
        // too.
        orders.clear();
        this.orders.addAll(orderEntityList);
        notifyBinderDataSetChanged();
    }

    public void addItems(List<CarOrderEntity> orderEntityList) {
        // start is the old size, where the items are appended, so the reported insert range
        // matches the new rows.
        int start = orders.size();
        this.orders.addAll(orders.size(), orderEntityList);
        // For example, with 10 rows already present and 5 added, the reported range starts at 10
        // with count 5.
        notifyBinderItemRangeInserted(start, orderEntityList.size());
    }

    @Override
    public OrderViewHolder newViewHolder(ViewGroup parent) {
        View rootView = LayoutInflater.from(activity).inflate(R.layout.orderlist_item_view_order_list, parent, false);
        OrderViewHolder vh = new OrderViewHolder(rootView);
        return vh;
    }

    @Override
    public void bindViewHolder(OrderViewHolder holder, int position) {
        CarOrderEntity entity = orders.get(position);
        // All three values are pushed on every bind because holders are reused across positions.
        holder.setAudit(audit);
        holder.bindItem(entity, activity);
        holder.setOrderItemClickable(orderItemClickable);
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public void setOrderItemClickable(boolean orderItemClickable) {
        this.orderItemClickable = orderItemClickable;
    }
}
