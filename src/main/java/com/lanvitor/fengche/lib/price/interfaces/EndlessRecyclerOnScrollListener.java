/*
 * Triggers the LoadMore callback when a downward scroll shows the adapter's last item. onScrolled
 * records the last visible position on every event and passes the last item's index to
 * requestLoadMore, which decides whether this end-reach is new or a repeat.
 */
package com.lanvitor.fengche.lib.price.interfaces;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 滑动监听
 */
public class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private final int initialPage = 1;
    /**
     * Last item index a load was requested for; it starts at -1, which is also the index an empty
     * adapter gives, so an empty list never takes the first branch.
     */
    private int lastRequestedPosition = -1;

    private int previousVisiblePosition;
    private int lastVisiblePosition;
    private final LinearLayoutManager layoutManager;
    private final LoadMore loadMoreListener;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager, LoadMore loadMoreListener) {
        this.layoutManager = layoutManager;
        this.loadMoreListener = loadMoreListener;
    }

    public interface LoadMore {
        void onLoadMore();
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);

        final int lastItem = view.getAdapter().getItemCount() - 1;
        previousVisiblePosition = lastVisiblePosition;
        lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        if (dy > 0 && lastItem <= lastVisiblePosition) {
            requestLoadMore(lastItem);
        }
    }

    //request more items
    private synchronized void requestLoadMore(int position) {
        // With 20 items the index is 19: the first end-reach records 19 and loads, and later
        // events at 19 load again only if the last visible position moved between them, e.g. 18
        // then 19.
        if (lastRequestedPosition != position) {
            //first call when reach the end
            lastRequestedPosition = position;
            loadMoreListener.onLoadMore();
        } else if (previousVisiblePosition != lastVisiblePosition) {
            //scrolling by reaching the end
            loadMoreListener.onLoadMore();
        }
    }
}
