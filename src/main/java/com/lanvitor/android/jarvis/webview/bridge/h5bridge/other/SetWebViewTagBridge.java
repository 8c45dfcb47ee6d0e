/*
 * Stores the "tagStr" value from the page's map as the manager's web view tag, then replies with a
 * null result.
 */
package com.lanvitor.android.jarvis.webview.bridge.h5bridge.other;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewManager;

import java.util.Map;

/**
 * webview bridge for h5 to set the webview's tag
 */
public class SetWebViewTagBridge extends JarvisWebviewJsBridge<Map, Void> {

    private static final String EXTRA_TAG = "tagStr";

    /**
     * Public so other code can use the bridge name.
     */
    public static final String SET_WEBVIEW_TAG = "SetWebViewTagBridge";

    @Override
    public void onTriggered(String callBackId, Map data, JsToNativeCallBack<Void> callBack) {
        // A missing key stores null; a value that is not a String throws ClassCastException before
        // any reply is sent.
        JarvisWebviewManager.getInstance().setWebTag((String) data.get(EXTRA_TAG));
        // use empty callback to answer the call
        callBack.callBack(null);
    }

    @Override
    public String nameOfBridge() {
        return SET_WEBVIEW_TAG;
    }
}
