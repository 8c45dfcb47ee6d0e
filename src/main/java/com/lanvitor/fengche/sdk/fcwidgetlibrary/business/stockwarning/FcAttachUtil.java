package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.stockwarning;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Tells the drag-top layout whether its list is scrolled to the very top, where dragging may move
 * the top panel instead of the list.
 */
public final class FcAttachUtil {

    private FcAttachUtil() {
    }

    /** True when the list shows its first row with that row's top not scrolled out. */
    public static boolean isRecyclerViewAttach(RecyclerView recyclerView) {
        if (recyclerView == null || recyclerView.getChildCount() == 0) {
            return true;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() > 0) {
            return false;
        }
        return recyclerView.getChildAt(0).getTop() >= recyclerView.getPaddingTop();
    }
}
