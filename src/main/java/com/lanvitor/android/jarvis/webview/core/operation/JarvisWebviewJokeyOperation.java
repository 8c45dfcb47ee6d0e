/*
 * Packs a bridge name and an optional text parameter into a map and hands it to the shared
 * BridgeProcessor instance, keyed by the same bridge name.
 */
package com.lanvitor.android.jarvis.webview.core.operation;

import android.text.TextUtils;

import com.lanvitor.android.jarvis.webview.connectors.BridgeProcessor;

import java.util.HashMap;
import java.util.Map;

public class JarvisWebviewJokeyOperation {
    public static void sendJockey(String bridgeName, String param) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("bridgeName", bridgeName);
        // A null or empty param leaves the "param" key out of the map instead of storing an empty
        // value.
        if (!TextUtils.isEmpty(param)) {
            map.put("param", param);
        }
        BridgeProcessor.getInstance().sendBridge(bridgeName, map);
    }
}
