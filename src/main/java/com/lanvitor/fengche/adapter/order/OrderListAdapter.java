/*
 * Backs an order list in which order rows are followed by at most one footer row at index
 * items.size(): a load-more spinner while loadingMore is set or, in global-search mode, a search
 * footer. setItems refills the list, addItems appends pages and enableLoadingMore toggles the
 * spinner. getItemCount and getEnumFromPosition both read loadingMore and mode, so they agree on
 * where the footer is.
 */
package com.lanvitor.fengche.adapter.order;

import android.text.TextUtils;

import com.lanvitor.fengche.binder.LoadMoreBinder;
import com.lanvitor.fengche.binder.findcar.GlobalSearchFooterBinder;
import com.lanvitor.fengche.binder.order.OrderItemBinder;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends EnumMapBindAdapter<OrderListAdapter.ItemOrderType> {
    /**
     * Mode value that always reserves a footer row and registers the global-search footer binder.
     */
    public static final int TYPE_GLOBAL_SEARCH = 1;
    private boolean loadingMore = false;
    private List<CarOrderEntity> items = new ArrayList<>();
    private int mode = 0;
    private OrderItemBinder itemBinder;

    public OrderListAdapter(BaseActivity activity, int mode) {
        super();

        this.mode = mode;

        // The binder is handed the same list instance that setItems and addItems change in place.
        itemBinder = new OrderItemBinder(this, activity, items);
        putBinder(ItemOrderType.ORDER_ITEM, itemBinder);

        putBinder(ItemOrderType.LOADING_MORE, new LoadMoreBinder(this));

        // Only mode 1 registers a VIEW_GLOBAL_SEARCH binder, and getEnumFromPosition returns that
        // type only in this mode.
        if (this.mode == TYPE_GLOBAL_SEARCH)
            putBinder(ItemOrderType.VIEW_GLOBAL_SEARCH, new GlobalSearchFooterBinder(this, activity));
    }

    public OrderListAdapter(BaseActivity activity) {
        this(activity , 0);
    }

    /**
     * Replaces the contents of the existing list rather than the list object, then redraws every
     * row.
     */
    public void setItems(List<CarOrderEntity> items) {
        this.items.clear();
        this.items.addAll(items);
        itemBinder.setItems(items);
        notifyDataSetChanged();
    }

    /**
     * 删除指定id的直付订单item
     */
    public void removeDeleteItem(String orderId) {
        // Stepping i back after a removal makes the next pass check the element that slid into
        // slot i, so adjacent matches are all removed, each reported at its own position.
        for (int i=0;i<items.size();i++){
            CarOrderEntity orderEntity = items.get(i);
            if (TextUtils.equals("straight_pay_order",orderEntity.getBusiness_type())&&TextUtils.equals(orderEntity.getId(),orderId)){
                items.remove(orderEntity);
                notifyBinderItemRemoved(itemBinder,i);
                i--;
            }
        }
    }

    /**
     * New rows start at the old size, so any footer is pushed down rather than overwritten.
     */
    public void addItems(List<CarOrderEntity> items) {
        int start = this.items.size();
        this.items.addAll(this.items.size(), items);
        notifyItemRangeInserted(start, items.size());
    }

    public enum ItemOrderType {
        ORDER_ITEM,
        LOADING_MORE,
        VIEW_GLOBAL_SEARCH
    }

    /**
     * Adapter位置映射为ViewType
     */
    @Override
    public ItemOrderType getEnumFromPosition(int position) {
        // Example: with 3 orders the footer is position 3; when loading and global-search mode
        // both apply, the spinner wins.
        if (position == items.size()) {
            if (loadingMore) {
                return ItemOrderType.LOADING_MORE;
            }
            if (mode == TYPE_GLOBAL_SEARCH) {
                return ItemOrderType.VIEW_GLOBAL_SEARCH;
            }
        }
        return ItemOrderType.ORDER_ITEM;
    }

    /**
     * ViewType映射为ItemOrderType
     */
    @Override
    public ItemOrderType getEnumFromOrdinal(int position) {
        // An int outside 0..2 throws ArrayIndexOutOfBoundsException.
        return ItemOrderType.values()[position];
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer; e.g. 3 orders while loading gives 4.
        if (loadingMore || mode == TYPE_GLOBAL_SEARCH) {
            return items.size() + 1;
        }
        return items.size();
    }

    public void enableLoadingMore(boolean enable) {
        if (loadingMore == enable)
            return;
        loadingMore = enable;
        // The footer sits at items.size(); in global search mode it is there either way and only
        // changes its kind.
        if (mode == TYPE_GLOBAL_SEARCH) {
            notifyItemChanged(items.size());
        } else if (loadingMore) {
            notifyItemInserted(items.size());
        } else {
            // loadingMore is already false here, so getItemCount() equals items.size(), the index
            // the spinner occupied.
            notifyItemRemoved(getItemCount());
        }
    }

    public boolean isEnableProg() {
        return this.loadingMore;
    }
}
