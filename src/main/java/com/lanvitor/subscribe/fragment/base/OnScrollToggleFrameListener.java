/*
 * Scroll listener that reacts to jumps in the list's first visible item. A downward jump
 * broadcasts HIDE_HEAD_AND_FOOT and removes the list's top padding. An upward jump broadcasts
 * SHOW_HEAD_AND_FOOT and restores a top padding of headerHeight. Broadcasts go through
 * LocalBroadcastManager, which also delivers the START/END hide and show actions to the empty hook
 * methods that subclasses override. startListen and stopListen register and unregister that
 * receiver and are meant to be called in pairs. Every scroll event is also forwarded to an
 * optional wrapped listener.
 */
package com.lanvitor.subscribe.fragment.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.widget.AbsListView;

import com.subscribe.R;

import unnamed.ScrollToggleActions;

public class OnScrollToggleFrameListener implements AbsListView.OnScrollListener {
    private final String tag = "OnScrollToggleFrameListener";

    private AbsListView.OnScrollListener wrappedListener;
    private int lastFirstVisibleItem = 0;
    private Context context;
    private IntentFilter filter;
    private BroadcastReceiver receiver;
    // 用于标示当前顶部控件是否隐藏了
    private boolean headerHidden;
    /**
     * Top padding, in pixels, put back on the list when the header is shown again.
     */
    private int headerHeight;
    private int tabHeight;

    public OnScrollToggleFrameListener(Context context, int headerHeight) {
        this(context, headerHeight, null);
    }

    public OnScrollToggleFrameListener(Context context, int headerHeight, AbsListView.OnScrollListener listener) {
        this.context = context;
        this.headerHeight = headerHeight;
        tabHeight = context.getResources().getDimensionPixelSize(R.dimen.main_tab_height);
        wrappedListener = listener;
        filter = new IntentFilter();
        filter.addAction(ScrollToggleActions.END_HIDE);
        filter.addAction(ScrollToggleActions.END_SHOW);
        filter.addAction(ScrollToggleActions.START_HIDE);
        filter.addAction(ScrollToggleActions.START_SHOW);

        // Routes each of the four filtered actions to its hook; the filter keeps other actions
        // out.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (ScrollToggleActions.END_HIDE.equals(intent.getAction())) {
                    OnScrollToggleFrameListener.this.onEndHide();
                } else if (ScrollToggleActions.END_SHOW.equals(intent.getAction())) {
                    OnScrollToggleFrameListener.this.onEndShow();
                } else if (ScrollToggleActions.START_HIDE.equals(intent.getAction())) {
                    OnScrollToggleFrameListener.this.onStartHide();
                } else if (ScrollToggleActions.START_SHOW.equals(intent.getAction())) {
                    OnScrollToggleFrameListener.this.onStartShow();
                }
            }
        };
    }

    public void startListen() {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public void stopListen() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (wrappedListener != null) {
            wrappedListener.onScrollStateChanged(view, scrollState);
        }
    }

    public void onStartHide() {
    }

    public void onStartShow() {
    }

    public void onEndHide() {
    }

    public void onEndShow() {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Only jumps of two or more items are acted on, and lastFirstVisibleItem is updated only
        // then. For example, with last at 3, a first of 4 is ignored; a later first of 5 is then
        // compared against 3 and handled.
        if (Math.abs(firstVisibleItem - lastFirstVisibleItem) >= 2) {
            // True near the end of the list: first 10, visible 8 and total 19 give 19 >= 19. This
            // suppresses both hiding and showing.
            boolean scroollToBottom = firstVisibleItem + visibleItemCount + 1 >= totalItemCount;
            // Hiding also needs the list to be past its third item, so jumps near the top never
            // hide the header.
            boolean scroollToDown = firstVisibleItem > 2
                    && firstVisibleItem > lastFirstVisibleItem;

            //滚动到底部，隐藏顶部。
            if (scroollToDown &&
                    !headerHidden && !scroollToBottom) {
                Log.d(tag, "sendBroadcast ACTION_HIDE_HEAD_AND_FOOT");
                LocalBroadcastManager
                        .getInstance(context)
                        .sendBroadcast(
                                new Intent(ScrollToggleActions.HIDE_HEAD_AND_FOOT));

                view.setPadding(view.getPaddingLeft(), 0,
                        view.getPaddingRight(), 0);
                // headerHidden keeps the same broadcast from repeating on each later jump in the
                // same direction.
                headerHidden = true;
            } else if (lastFirstVisibleItem > firstVisibleItem
                    && !scroollToBottom && headerHidden) {
                //底部不显示头部，显示顶部
                Log.d(tag, "sendBroadcast ACTION_SHOW_HEAD_AND_FOOT");
                LocalBroadcastManager.getInstance(context).sendBroadcast(
                        new Intent(ScrollToggleActions.SHOW_HEAD_AND_FOOT));
                view.setPadding(view.getPaddingLeft(), headerHeight,
                        view.getPaddingRight(), 0);
                headerHidden = false;
            }
            // At the bottom with the header shown, only the bottom padding is cleared; the top
            // padding is left as it is.
            if (scroollToBottom && !headerHidden) {
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(),
                        view.getPaddingRight(),
                        0);
            }
            lastFirstVisibleItem = firstVisibleItem;
        }
        if (wrappedListener != null) {
            wrappedListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
