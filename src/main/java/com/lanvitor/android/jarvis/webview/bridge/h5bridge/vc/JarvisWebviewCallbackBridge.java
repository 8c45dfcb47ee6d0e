/*
 * Passes an arbitrary map from page script to the manager's routeInvokeCallback and reports back
 * whether routing succeeded. The map is serialized to JSON and wrapped in an envelope whose type
 * is type_jarvis_callback, so the receiver can pick these calls out by type and parse data itself.
 */
package com.lanvitor.android.jarvis.webview.bridge.h5bridge.vc;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.bridge.model.JarvisWebviewCallbackBridgeResult;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewManager;
import com.lanvitor.android.jarvis.webview.util.GsonUtil;

import java.util.HashMap;
import java.util.Map;

public class JarvisWebviewCallbackBridge extends JarvisWebviewJsBridge<Map, JarvisWebviewCallbackBridgeResult> {

    public static final String JARVIS_WEBVIEW_CALLBACK_BRIDGE = "JarvisWebviewCallbackBridge";
    public static final String TYPE_CALLBACK_BRIDGE = "type_jarvis_callback";

    @Override
    public void onTriggered(String bridgeName, Map input, JsToNativeCallBack<JarvisWebviewCallbackBridgeResult> callback) {
        JarvisWebviewManager mManager = JarvisWebviewManager.getInstance();
        // Without an activity the call is dropped, and the script gets no result, not even false.
        if (mManager.getActivity() == null) {
            return;
        }
        Map mapResult = new HashMap<>();
        mapResult.put("type", TYPE_CALLBACK_BRIDGE);
        mapResult.put("data", GsonUtil.getGson().toJson(input));
        // The boolean returned here is sent to the script wrapped in a
        // JarvisWebviewCallbackBridgeResult.
        boolean result = mManager.routeInvokeCallback(mapResult);
        JarvisWebviewCallbackBridgeResult resultObj = new JarvisWebviewCallbackBridgeResult(result);
        callback.callBack(resultObj);
    }

    @Override
    public String nameOfBridge() {
        return JARVIS_WEBVIEW_CALLBACK_BRIDGE;
    }
}
