/*
 * Forwards every scroll callback to an optional wrapped listener. On larger scroll moves it also
 * sends local broadcasts to hide or show a header and footer, and changes the list's padding to
 * match. Four other local broadcasts are routed to empty hooks that subclasses can override, but
 * only while the receiver is registered between startListen and stopListen.
 */
package com.lanvitor.sdk.wallet.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.widget.AbsListView;

import com.lanvitor.android.sdk.wallet.R;

public class OnScrollToggleFrameListener implements
        AbsListView.OnScrollListener {

    private final String TAG = OnScrollToggleFrameListener.class.getSimpleName();

    private AbsListView.OnScrollListener scrollListener;

    private Context context;
    private int topPadding;
    private BroadcastReceiver receiver;
    private IntentFilter intentFilter;
    private int tabHeight;

    /**
     * Set after a hide broadcast is sent and cleared when a show broadcast is sent, so the same
     * broadcast is never sent twice in a row.
     */
    private boolean hidden;

    /**
     * Holds the first visible position from the last time the two-row threshold was met, not from
     * every scroll event; it starts at 0.
     */
    private int lastFirstVisibleItem = 0;

    public OnScrollToggleFrameListener(Context context, int topPadding, AbsListView.OnScrollListener listener) {
        this.context = context;
        this.topPadding = topPadding;
        this.tabHeight = context.getResources().getDimensionPixelSize(R.dimen.main_tab_height);
        this.scrollListener = listener;
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.lanvitor.cheniu.ACTION_HIDE_HEAD_END");
        intentFilter.addAction("com.lanvitor.cheniu.ACTION_SHOW_HEAD_END");
        intentFilter.addAction("com.lanvitor.cheniu.ACTION_HIDE_HEAD_START");
        intentFilter.addAction("com.lanvitor.cheniu.ACTION_SHOW_HEAD_START");
        // Passes each received action to its matching hook; any other action is ignored.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if("com.lanvitor.cheniu.ACTION_HIDE_HEAD_END".equals(intent.getAction())){
                    onEndHide();
                }else if("com.lanvitor.cheniu.ACTION_SHOW_HEAD_END".equals(intent.getAction())){
                    onEndShow();
                }else if("com.lanvitor.cheniu.ACTION_HIDE_HEAD_START".equals(intent.getAction())){
                    onStartHide();
                }else if("com.lanvitor.cheniu.ACTION_SHOW_HEAD_START".equals(intent.getAction())){
                    onStartShow();
                }
            }
        };
    }

    public OnScrollToggleFrameListener(Context context, int topPadding) {
       this(context, topPadding, null);
    }

    public void startListen() {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);
    }

    public void stopListen() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view,
                         int firstVisibleItem,
                         int visibleItemCount,
                         int totalItemCount) {

        // Only moves of at least two rows since the last handled position count. From 3, position
        // 4 is skipped while position 5 is handled.
        if (Math.abs(firstVisibleItem - lastFirstVisibleItem) >= 2) {
            // Counts as bottom when the visible range reaches within one item of the end. For
            // example, first 10, visible 5 and total 16 gives 16 >= 16.
            boolean bottom = (firstVisibleItem + visibleItemCount + 1) >= totalItemCount;
            // Hiding needs a downward move past position 2. Showing needs any upward move that
            // meets the threshold.
            boolean shouldHide =  firstVisibleItem > 2 && firstVisibleItem > lastFirstVisibleItem;
            boolean shouldShow = lastFirstVisibleItem > firstVisibleItem;

            if (shouldHide && !hidden && !bottom) {
                Log.d(TAG, "sendBroadcast ACTION_HIDE_HEAD_AND_FOOT");
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.lanvitor.cheniu.ACTION_HIDE_HEAD_AND_FOOT"));
                // While the header is hidden, top and bottom padding are set to 0; showing
                // restores topPadding below.
                view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), 0);
                hidden = true;
            } else if (shouldShow && !bottom && hidden) {
                Log.d(TAG, "sendBroadcast ACTION_SHOW_HEAD_AND_FOOT");
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.lanvitor.cheniu.ACTION_SHOW_HEAD_AND_FOOT"));
                view.setPadding(view.getPaddingLeft(), topPadding, view.getPaddingRight(), 0);
                hidden = false;
            }

            // At the bottom with the header shown, the current top padding is kept and only the
            // bottom padding is set to 0.
            if (bottom && !hidden) {
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);
            }
            lastFirstVisibleItem = firstVisibleItem;
        }

        // Forwarded on every event, whether or not the threshold was met.
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    /**
     * These hooks run on the main thread, since LocalBroadcastManager delivers registered
     * broadcasts there.
     */
    public void onStartHide() {

    }

    public void onStartShow() {

    }

    public void onEndHide() {

    }

    public void onEndShow() {

    }
}
