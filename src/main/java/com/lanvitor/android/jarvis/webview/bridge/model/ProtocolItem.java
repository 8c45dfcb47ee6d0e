package com.lanvitor.android.jarvis.webview.bridge.model;

import java.util.Map;

/**
 * OpenVCBridge / PopAndPushVCBridge payload: the route and its data.
 */
public class ProtocolItem {

    private String protocol;
    private Map<String, Object> data;

    public String getProtocol() {
        return protocol;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
