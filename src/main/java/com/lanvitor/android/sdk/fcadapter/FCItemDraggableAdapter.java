package com.lanvitor.android.sdk.fcadapter;

import java.util.Collections;
import java.util.List;

/** An FCAdapter whose rows can be moved (by drag) to reorder the data. */
public abstract class FCItemDraggableAdapter<T> extends FCAdapter<T> {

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
}
