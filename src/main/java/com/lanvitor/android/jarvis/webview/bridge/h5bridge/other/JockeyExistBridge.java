package com.lanvitor.android.jarvis.webview.bridge.h5bridge.other;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewManager;

/**
 * webview bridge for h5 to notify native Jockey H5Handshake is fine
 */
public class JockeyExistBridge extends JarvisWebviewJsBridge<Void, String> {
    private static final String JOCKEY_EXIST_BRIDGE = "JockeyExistBridge";

    @Override
    public void onTriggered(String callBackId, Void data, JsToNativeCallBack<String> callBack) {
        // mark that the page has Jockey
        JarvisWebviewManager.getInstance().setHasJockey(true);
        // use empty callback to answer the call
        callBack.callBack(null);
    }

    @Override
    public String nameOfBridge() {
        return JOCKEY_EXIST_BRIDGE;
    }
}
