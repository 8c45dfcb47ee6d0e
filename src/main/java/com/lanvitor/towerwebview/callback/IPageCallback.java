package com.lanvitor.towerwebview.callback;

import com.lanvitor.android.jarvis.webview.core.widget.webview.callback.JarvisWebviewPageCallback;

/**
 * The page events of a TowerWebView: the same as those of the Jarvis web view it is built on.
 */
public interface IPageCallback extends JarvisWebviewPageCallback {
}
