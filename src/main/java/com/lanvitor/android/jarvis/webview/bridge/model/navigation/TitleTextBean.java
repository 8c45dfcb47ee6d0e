package com.lanvitor.android.jarvis.webview.bridge.model.navigation;

/**
 * SetWebViewTitle payload: the page title.
 */
public class TitleTextBean {

    private String title;

    public String getTitle() {
        return title;
    }
}
