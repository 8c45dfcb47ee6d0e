package com.lanvitor.android.webview.bean;

import java.util.Map;

/**
 * A bridge payload read into its fields, which also keeps the page's whole payload as sent.
 */
public class PayloadItem {

    private Map<Object, Object> payloadData;

    public void injectPayloadData(Map<Object, Object> payloadData) {
        this.payloadData = payloadData;
    }
}
