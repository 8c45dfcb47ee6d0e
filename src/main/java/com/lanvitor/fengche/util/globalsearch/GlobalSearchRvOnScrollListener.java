package com.lanvitor.fengche.util.globalsearch;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Scroll listener of the global search car list: reports each scroll (first visible position,
 * direction and the top of the first visible item) and asks for more when scrolling down reaches
 * the last item.
 */
public class GlobalSearchRvOnScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;
    private final ScrollHandleListener listener;

    public GlobalSearchRvOnScrollListener(LinearLayoutManager layoutManager, ScrollHandleListener listener) {
        this.layoutManager = layoutManager;
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int first = layoutManager.findFirstVisibleItemPosition();
        View firstView = layoutManager.findViewByPosition(first);
        int top = firstView == null ? 0 : firstView.getTop();
        listener.onRecyclerScroll(first, dy, top);

        int totalItemCount = recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
        if (dy > 0 && totalItemCount > 0 && layoutManager.findLastVisibleItemPosition() >= totalItemCount - 1) {
            listener.onLoadMore();
        }
    }

    public interface ScrollHandleListener {
        void onLoadMore();

        void onRecyclerScroll(int firstVisibleItemPosition, int dy, int top);
    }
}
