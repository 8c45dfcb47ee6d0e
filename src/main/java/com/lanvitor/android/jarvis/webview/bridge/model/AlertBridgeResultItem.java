package com.lanvitor.android.jarvis.webview.bridge.model;

/**
 * AlertBridge answer: 0 the cancel button, 1 the other one.
 */
public class AlertBridgeResultItem {

    private int action;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
