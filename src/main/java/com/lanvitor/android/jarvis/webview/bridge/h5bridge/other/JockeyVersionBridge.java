/*
 * Answers the page at once with the fixed version "1" and platform "android", ignoring the call's
 * data.
 */
package com.lanvitor.android.jarvis.webview.bridge.h5bridge.other;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.bridge.model.ResultJockeyVersionItem;

/**
 * webview bridge for h5 to notify native JockeyVersionBridge
 */
public class JockeyVersionBridge extends JarvisWebviewJsBridge<Void, ResultJockeyVersionItem> {
    private static final String JOCKEY_VERSION_BRIDGE = "JockeyVersionBridge";
    private static final String WEB_PLATFORM = "android";
    /**
     * Sent as a string, not a number.
     */
    private static final String WEB_VERSION = "1";

    @Override
    public void onTriggered(String callBackId, Void data, JsToNativeCallBack<ResultJockeyVersionItem> callBack) {
        // The reply is sent synchronously inside onTriggered; the class holds no state, so every
        // call returns the same values.
        ResultJockeyVersionItem item = new ResultJockeyVersionItem();
        item.setH5JockeyVersion(WEB_VERSION);
        item.setPlatform(WEB_PLATFORM);
        callBack.callBack(item);
    }

    @Override
    public String nameOfBridge() {
        return JOCKEY_VERSION_BRIDGE;
    }
}
