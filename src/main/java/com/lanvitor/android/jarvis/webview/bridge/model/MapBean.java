package com.lanvitor.android.jarvis.webview.bridge.model;

/**
 * MapBridge payload: what to look up in the map app.
 */
public class MapBean {

    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}
