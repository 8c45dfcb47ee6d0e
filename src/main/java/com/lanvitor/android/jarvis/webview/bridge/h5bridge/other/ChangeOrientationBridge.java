/*
 * Reads an "orientation" string from the page's map and asks the shared manager to switch the
 * screen orientation; the page gets no reply in any case.
 */
package com.lanvitor.android.jarvis.webview.bridge.h5bridge.other;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewManager;

import java.util.Map;

/**
 * 改变屏幕方向的bridge
 */
public class ChangeOrientationBridge extends JarvisWebviewJsBridge<Map, Map> {

    private static final String BRIDGE_NAME = "changeOrientation";
    private static final String ORIENTATION = "orientation";

    @Override
    public void onTriggered(String callBackId, Map data, JsToNativeCallBack<Map> callBack) {
        Object object = data.get(ORIENTATION);
        // Only the exact, case-sensitive strings "landscape" and "portrait" act; a missing key, a
        // non-string value or other text such as "Landscape" is ignored.
        if (object != null && object instanceof String) {
            String value = (String) object;
            // setOrientation takes true for portrait and false for landscape.
            if (TextUtils.equals(value, "landscape")) {
                JarvisWebviewManager.getInstance().setOrientation(false);
            } else if (TextUtils.equals(value, "portrait")) {
                JarvisWebviewManager.getInstance().setOrientation(true);
            }
        }
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return BRIDGE_NAME;
    }
}
