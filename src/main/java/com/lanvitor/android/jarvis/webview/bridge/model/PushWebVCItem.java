package com.lanvitor.android.jarvis.webview.bridge.model;

import java.util.Map;

/**
 * PushWebVCBridge payload: the page to open and the data handed to it.
 */
public class PushWebVCItem {

    private String url;
    private Map data;

    public String getUrl() {
        return url;
    }

    public Map getData() {
        return data;
    }
}
