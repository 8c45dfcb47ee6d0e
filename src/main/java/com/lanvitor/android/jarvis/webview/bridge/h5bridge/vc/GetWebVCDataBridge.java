/*
 * Returns to page script the data string this webview page was opened with. It reads the current
 * activity's intent extra Tower_h5_data, the same key that PushWebVCBridge fills with the JSON of
 * its data map.
 */
package com.lanvitor.android.jarvis.webview.bridge.h5bridge.vc;

import android.app.Activity;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewManager;

public class GetWebVCDataBridge extends JarvisWebviewJsBridge<Void, String> {

    private static final String GET_WEB_VC_DATA_BRIDGE = "GetWebVCDataBridge";
    private static final String EXTRA_H5_DATA = "Tower_h5_data";

    @Override
    public void onTriggered(String bridgeName, Void input, JsToNativeCallBack<String> callback) {
        Activity activity = JarvisWebviewManager.getInstance().getActivity();
        if (activity == null) {
            return;
        }
        if (activity.getIntent() != null) {
            // getStringExtra yields null when the extra is absent, so a page opened another way
            // receives null; a null intent sends no reply at all.
            callback.callBack(activity.getIntent().getStringExtra(EXTRA_H5_DATA));
        }
    }

    @Override
    public String nameOfBridge() {
        return GET_WEB_VC_DATA_BRIDGE;
    }
}
