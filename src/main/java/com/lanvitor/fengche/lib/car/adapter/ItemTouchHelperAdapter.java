package com.lanvitor.fengche.lib.car.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * Callbacks from an item-touch helper: moving an item by drag and removing it by swipe.
 */
public interface ItemTouchHelperAdapter {

    /**
     * item位置改变的回调
     * @param fromHolder 移动前位置的item
     * @param toHolder 移动后位置的item
     */
    boolean onItemMove(RecyclerView.ViewHolder fromHolder, RecyclerView.ViewHolder toHolder);

    /**
     * 滑动删除item的回调
     * @param position 滑动位置
     */
    void onItemDismiss(int position);

}
