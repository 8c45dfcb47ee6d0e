package com.lanvitor.towerwebview;

import com.lanvitor.android.jarvis.webview.core.widget.webview.listener.OnJarvisWebviewShouldOverrideUrlLoadingListener;

/**
 * May take over an address the page navigates to; true when it did.
 */
public interface OnShouldOverrideUrlLoadingListener extends OnJarvisWebviewShouldOverrideUrlLoadingListener {
}
