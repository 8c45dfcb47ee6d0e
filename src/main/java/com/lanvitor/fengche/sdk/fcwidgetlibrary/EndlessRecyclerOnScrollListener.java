/*
 * A RecyclerView scroll listener that calls LoadMore.onLoadMore when a downward scroll in a
 * LinearLayoutManager list reaches the last adapter item. It tracks the last visible position from
 * the previous and current scroll events, and the last item index it has already requested, to
 * limit repeated calls.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

public class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    public interface LoadMore {
        void onLoadMore();
    }

    private int                    previousLastVisiblePosition;
    private int                    lastVisiblePosition;
    private int                    lastRequestedPosition = -1;
    private final int              threshold             = 1;
    private final LinearLayoutManager layoutManager;
    private final LoadMore            loadMore;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager,
                                              LoadMore loadMore) {
        this.layoutManager = layoutManager;
        this.loadMore = loadMore;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Index of the last item, for example 19 for 20 items, or -1 for an empty adapter.
        int totalItems = recyclerView.getAdapter().getItemCount() - 1;
        previousLastVisiblePosition = lastVisiblePosition;

        lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

        // recyclerView 布局是竖向且手动向上滑动
        if (dy > 0 && totalItems <= (lastVisiblePosition)) {
            loadMoreIfNeeded(totalItems);
        }

        Log.d(EndlessRecyclerOnScrollListener.class.getSimpleName(), "-----scrollY---");
    }

    /**
     * The first time a given last index is reached, it loads. After that, while the item count is
     * unchanged, it loads again only if the last visible position changed since the previous
     * scroll event.
     */
    private synchronized void loadMoreIfNeeded(int totalItemCount) {
        if (lastRequestedPosition != totalItemCount) {
            lastRequestedPosition = totalItemCount;
            loadMore.onLoadMore();
        } else if (previousLastVisiblePosition != lastVisiblePosition) {
            loadMore.onLoadMore();
        }
    }
}
