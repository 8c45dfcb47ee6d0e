package com.lanvitor.android.sdk.fcadapter;

import com.lanvitor.android.sdk.fcadapter.swipe.FCSwipeItemManger;

import java.util.Collections;
import java.util.List;

/**
 * An FCAdapter whose rows can be moved (by drag) to reorder the data, and slid open (FCSwipeLayout
 * rows, kept by mItemManger).
 */
public abstract class FCItemDraggableAdapter<T> extends FCAdapter<T>
        implements FCSwipeItemManger.SwipeLayoutIdProvider {

    protected final FCSwipeItemManger mItemManger = new FCSwipeItemManger(this);

    public FCItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public FCItemDraggableAdapter(List<T> data) {
        super(data);
    }

    /** Moves a data row from one position to another (data positions, without headers). */
    public void onItemDragMoving(int from, int to) {
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(mData, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(mData, i, i - 1);
            }
        }
        notifyItemMoved(from + getHeaderLayoutCount(), to + getHeaderLayoutCount());
    }

    /** The id of the rows' FCSwipeLayout; adapters with swipe rows give theirs. */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

    public void closeItem(int position) {
        mItemManger.closeItem(position);
    }

    public void closeAllItems() {
        mItemManger.closeAllItems();
    }
}
