/*
 * Carries a single URL string, set at construction and replaceable through setUrl, with no format
 * or null checks.
 */
package com.lanvitor.fengche.eventlibrary.webview;

/**
 * @function description: 通知刷新事件
 */
public class WebViewRefreshEvent {
    private String url;


    public WebViewRefreshEvent(String url) {
        this.url = url;

    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
