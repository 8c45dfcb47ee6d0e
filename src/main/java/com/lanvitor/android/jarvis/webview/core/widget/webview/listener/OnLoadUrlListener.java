package com.lanvitor.android.jarvis.webview.core.widget.webview.listener;

/**
 * Told the address of each page the web view starts.
 */
public interface OnLoadUrlListener {
    void onChange(String url);
}
