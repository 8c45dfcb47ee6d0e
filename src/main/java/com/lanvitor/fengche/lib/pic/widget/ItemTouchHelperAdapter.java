/*
 * Callbacks for moving a list item to a new position and for removing one.
 */
package com.lanvitor.fengche.lib.pic.widget;

public interface ItemTouchHelperAdapter {
    /**
     * 交换选中项
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * 删除选中项
     */
    void onItemDismiss(int position);
}
