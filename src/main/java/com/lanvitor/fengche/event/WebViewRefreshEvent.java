/*
 * Holds a single URL string, given at construction and replaceable later through setUrl.
 */
package com.lanvitor.fengche.event;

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
