package com.lanvitor.android.jarvis.webview.bridge.model;

/**
 * JarvisWebviewCallbackBridge answer: whether a router callback took the data.
 */
public class JarvisWebviewCallbackBridgeResult {

    private boolean result;

    public JarvisWebviewCallbackBridgeResult() {
    }

    public JarvisWebviewCallbackBridgeResult(boolean result) {
        this.result = result;
    }

    public boolean isResult() {
        return result;
    }
}
