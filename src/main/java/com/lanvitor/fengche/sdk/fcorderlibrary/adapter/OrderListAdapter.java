/*
 * Feeds a RecyclerView of car orders through EnumMapBindAdapter, which asks getEnumFromPosition
 * for each position's ItemOrderType and hands the row to the binder registered for that type.
 * Order rows live in the items list, and the set, add and remove methods change it in place while
 * sending the matching change notifications. With TYPE_GLOBAL_SEARCH the list has an order-count
 * header at position 0 and a footer slot at items.size() + 1. In any other type, a loading row is
 * appended after the orders only while loadingMore is true.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;
import com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder.GlobalOrderNumBinder;
import com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder.GlobalSearchFooterBinder;
import com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder.LoadMoreBinder;
import com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder.OrderItemBinder;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */

public class OrderListAdapter extends EnumMapBindAdapter<OrderListAdapter.ItemOrderType> {
    /**
     * Type value passed to the constructor that turns on the count header and the fixed footer
     * slot.
     */
    public static final int TYPE_GLOBAL_SEARCH = 1;

    //是否显示加载更多
    private boolean loadingMore = false;
    private List<CarOrderEntity> items = new ArrayList<>();
    private OrderItemBinder orderItemBinder;
    private GlobalOrderNumBinder orderNumBinder;
    private int listType = 0; //标识订单列表类型，是全局搜索页面还是其他
    private boolean audit; //订单是否需要审核

    public OrderListAdapter(Activity context) {
        this(context, 0);
    }

    /**
     * The search footer and count header binders are registered only for the global-search type,
     * the same case in which getEnumFromPosition can return their enums.
     */
    public OrderListAdapter(Activity context, int type) {
        listType = type;
        orderItemBinder = new OrderItemBinder(this, context, items);
        orderNumBinder = new GlobalOrderNumBinder(this);
        putBinder(ItemOrderType.ORDER_ITEM, orderItemBinder);
        putBinder(ItemOrderType.LOADING_MORE, new LoadMoreBinder(this));
        if (listType == TYPE_GLOBAL_SEARCH) {
            putBinder(ItemOrderType.VIEW_GLOBAL_SEARCH, new GlobalSearchFooterBinder(this, context));
            putBinder(ItemOrderType.ORDER_NUM, orderNumBinder);
        }
    }

    public boolean isAudit() {
        return audit;
    }

    public void setAudit(boolean audit) {
        this.audit = audit;
        this.orderItemBinder.setAudit(audit);
    }

    public void setItems(List<CarOrderEntity> items) {
        this.items.clear();
        this.items.addAll(items);
        this.orderItemBinder.setItems(items);
        this.notifyDataSetChanged();
    }

    public void removeDeleteItem(String id) {
        for (int i = 0; i < items.size(); i++) {
            CarOrderEntity entity = items.get(i);
            if (TextUtils.equals("straight_pay_order", entity.getBusiness_type())
                    && TextUtils.equals(entity.getId(), id)) {
                // Decrementing i after removal re-checks the entry that shifted into index i, so
                // every straight-pay order with this id is removed.
                items.remove(entity);
                this.notifyBinderItemRemoved(orderItemBinder, i);
                i--;
            }
        }

    }

    public void addItems(List<CarOrderEntity> items) {
        // Rows start after the header in global search: with 10 orders, new rows are inserted from
        // position 11, otherwise from 10.
        int positionStart = listType == TYPE_GLOBAL_SEARCH ? this.items.size() + 1 : this.items.size();
        this.items.addAll(this.items.size(), items);
        this.notifyItemRangeInserted(positionStart, items.size());
    }

    public void setOrderNum(String num) {
        orderNumBinder.setOrderNum(num);
    }

    /**
     * 是否显示加载更多
     *
     * @param enable 是否显示加载更多视图
     */
    public void enableLoadingMore(boolean enable) {
        if (loadingMore != enable) {
            loadingMore = enable;
            if (listType == TYPE_GLOBAL_SEARCH) {
                // The global-search footer slot exists in either state, so it is only rebound to
                // switch between LOADING_MORE and VIEW_GLOBAL_SEARCH.
                notifyItemChanged(items.size() + 1);
            } else if (loadingMore) {
                // The flag is already true, so getItemCount counts the new row and its position is
                // items.size().
                notifyItemInserted(getItemCount() - 1);
            } else {
                // With the flag now false, getItemCount equals items.size(), the position the
                // loading row held.
                notifyItemRemoved(getItemCount());
            }
        }
    }

    public boolean isEnableProg() {
        return loadingMore;
    }

    @Override
    public int getItemCount() {
        // With 10 orders: 12 in global search, otherwise 11 while loading more and 10 when not.
        return listType == TYPE_GLOBAL_SEARCH
                ? items.size() + 2 : loadingMore ? items.size() + 1 : items.size();
    }

    @Override
    public ItemOrderType getEnumFromPosition(int position) {
        if (listType == TYPE_GLOBAL_SEARCH) {
            if (position == 0) {
                return ItemOrderType.ORDER_NUM;
            }
            if (position == items.size() + 1) {
                return loadingMore ? ItemOrderType.LOADING_MORE : ItemOrderType.VIEW_GLOBAL_SEARCH;
            }
            return ItemOrderType.ORDER_ITEM;
        }
        if (loadingMore) {
            if (position == items.size()) {
                return ItemOrderType.LOADING_MORE;
            }
            return ItemOrderType.ORDER_ITEM;
        }
        return ItemOrderType.ORDER_ITEM;
    }

    @Override
    public ItemOrderType getEnumFromOrdinal(int ordinal) {
        return ItemOrderType.values()[ordinal];
    }

    public void setOrderItemClickable(boolean itemClickable) {
        orderItemBinder.setOrderItemClickable(itemClickable);
    }

    /**
     * Ordinals double as view type values read back by getEnumFromOrdinal, so reordering the
     * constants changes the mapping.
     */
    public enum ItemOrderType {
        ORDER_NUM, ORDER_ITEM, LOADING_MORE, VIEW_GLOBAL_SEARCH
    }
}
