package com.lanvitor.android.jarvis.webview.core.widget.webview.listener;

/**
 * Told each scroll of the web view.
 */
public interface OnJarvisWebviewScrollListener {
    void onScroll(int l, int t, int oldl, int oldt);
}
