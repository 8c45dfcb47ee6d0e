/*
 * Scroll listener that asks its LoadMore callback for more data when a downward scroll shows the
 * adapter's last item. onScrolled records the last visible position before and after each scroll
 * and passes the final index to triggerLoadMore. triggerLoadMore fires once for each new final
 * index, and fires again for the same index only when the visible position has moved.
 */
package com.lanvitor.fengche.interfaces;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * The onLoadMore() method is called every time the user reaches the last item in the RecyclerView.
 */
public class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private final int threshold = 1;
    private final LinearLayoutManager layoutManager;
    private final LoadMore loadMoreListener;

    private int lastVisiblePosition;
    private int previousLastVisiblePosition;
    //最后一次请求加载动作的游标
    private int lastRequestedPosition = -1;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager, LoadMore loadMore) {
        this.layoutManager = layoutManager;
        this.loadMoreListener = loadMore;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Read on every scroll, so items appended by an earlier load move the trigger point
        // further down.
        int totalItemCount = recyclerView.getAdapter().getItemCount();
        //缓存上次可视item，用于判定同一位置的加载是否已在新的滚动中
        previousLastVisiblePosition = lastVisiblePosition;
        lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        // Example: with 20 items and item 19 visible while scrolling down (dy > 0), this calls
        // triggerLoadMore(19); upward or purely sideways scrolls never trigger.
        if (dy > 0 && ((totalItemCount - 1) <= lastVisiblePosition)) {
            triggerLoadMore(totalItemCount - 1);
        }
    }

    /**
     * Synchronized so the compare and update of lastRequestedPosition happen as one step.
     */
    private synchronized void triggerLoadMore(int currentPos) {
        if (lastRequestedPosition != currentPos) {  //当前位置第一次调用，表示开始加载
            lastRequestedPosition = currentPos;
            loadMoreListener.onLoadMore();
        } else if (previousLastVisiblePosition != lastVisiblePosition) { //同一位置，但可视item已变化
            loadMoreListener.onLoadMore();
        }
    }

    public interface LoadMore {

        /**
         * called when scrolled to the bottom, and will load more
         */
        void onLoadMore();
    }


}
