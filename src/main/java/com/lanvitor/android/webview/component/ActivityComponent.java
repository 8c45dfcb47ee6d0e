package com.lanvitor.android.webview.component;

import com.lanvitor.android.webview.Tower;

import java.util.Map;

/**
 * The app's pages and services the web pages may open by protocol, and its web page screen.
 */
public interface ActivityComponent {

    void onOpenActivity(String protocol, Tower<Map, Object> data);

    void onOpenService(String protocol, Tower<Map, Object> data);

    Class<?> getNewWebViewActivityClass();
}
