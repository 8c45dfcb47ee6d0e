package com.lanvitor.android.sdk.fcadapter.swipe;

/**
 * A SwipeListener that does nothing: subclasses override only what they need.
 */
public class SimpleSwipeListener implements FCSwipeLayout.SwipeListener {

    @Override
    public void onOpen(FCSwipeLayout layout) {
    }

    @Override
    public void onClose(FCSwipeLayout layout) {
    }
}
