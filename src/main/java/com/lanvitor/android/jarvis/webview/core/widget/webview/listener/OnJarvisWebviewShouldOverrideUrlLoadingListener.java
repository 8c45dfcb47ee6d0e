package com.lanvitor.android.jarvis.webview.core.widget.webview.listener;

import android.webkit.WebView;

/**
 * May take over an address the page navigates to; true when it did.
 */
public interface OnJarvisWebviewShouldOverrideUrlLoadingListener {
    boolean intercept(WebView view, String url);
}
