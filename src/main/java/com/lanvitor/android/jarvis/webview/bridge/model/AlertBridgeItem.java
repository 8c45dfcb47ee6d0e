package com.lanvitor.android.jarvis.webview.bridge.model;

/**
 * AlertBridge payload: the dialog text and its two buttons.
 */
public class AlertBridgeItem {

    private String title;
    private String message;
    private String cancel;
    private String other;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getCancel() {
        return cancel;
    }

    public String getOther() {
        return other;
    }
}
