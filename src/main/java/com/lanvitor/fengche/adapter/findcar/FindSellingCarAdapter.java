/*
 * Lists selling cars using an OrderCarListBinder for car rows, which is the type
 * FindCarAdapter.getSellingCars casts to; footer rules come from FindAllCarAdapter.
 */
package com.lanvitor.fengche.adapter.findcar;

import android.content.Context;

import com.lanvitor.fengche.binder.LoadMoreBinder;
import com.lanvitor.fengche.binder.order.OrderCarListBinder;

/**
 * 寻找在售车辆（带排序）
 */
public class FindSellingCarAdapter extends FindAllCarAdapter {
    public FindSellingCarAdapter(Context context) {
        super(context);
        mCarItemBinder = new OrderCarListBinder(this, mCars, context);
        putBinder(ItemType.VIEW_ITEM, mCarItemBinder);
        putBinder(ItemType.VIEW_PROG, new LoadMoreBinder(this));

    }

}
