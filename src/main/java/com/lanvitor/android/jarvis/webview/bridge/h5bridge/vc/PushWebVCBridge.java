/*
 * Opens another JarvisWebviewActivity for a URL from page script and waits for its result. The URL
 * and the JSON of the payload's data map go into the intent as Tower_EXTRA_URL and Tower_h5_data.
 * The callback is registered with the manager as the activity-result listener, and the activity is
 * started for result with REQ_DATA. The opened page reads that data through GetWebVCDataBridge and
 * returns data through TriggleWebVCCallbackBridge.
 */
package com.lanvitor.android.jarvis.webview.bridge.h5bridge.vc;

import android.app.Activity;
import android.content.Intent;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.bridge.model.PushWebVCItem;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewActivity;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewManager;
import com.lanvitor.android.jarvis.webview.util.GsonUtil;

import java.util.List;
import java.util.Map;

public class PushWebVCBridge extends JarvisWebviewJsBridge<PushWebVCItem, String> {

    private static final String PUSH_WEB_VC_BRIDGE = "PushWebVCBridge";
    public static final String EXTRA_URL = "Tower_EXTRA_URL";
    private static final String EXTRA_H5_DATA = "Tower_h5_data";
    /**
     * Short.MAX_VALUE is 32767, a non-negative code that fits in 16 bits, so
     * startActivityForResult reports a result for it.
     */
    private static final int REQ_DATA = Short.MAX_VALUE;

    @Override
    public void onTriggered(String bridgeName, PushWebVCItem data, JsToNativeCallBack<String> callback) {

        JarvisWebviewManager mManager = JarvisWebviewManager.getInstance();

        List<Integer> mRouterList = mManager.getRouterList();
        Activity mActivity = mManager.getActivity();
        // A null router list or activity returns before any listener is registered or activity
        // started.
        if (mRouterList == null) {
            return;
        }
        if (mActivity == null) {
            return;
        }

        // Registered before the launch, so the listener is already set when the opened page
        // returns its result.
        mManager.setOnActivityResultCompletedListener(callback);
        String url = data.getUrl();
        Map h5PageData = data.getData();
        Intent intent = new Intent();
        intent.setClass(mActivity, JarvisWebviewActivity.class);
        //传递url， h5传递过来的data
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_H5_DATA, GsonUtil.getGson().toJson(h5PageData));

        mActivity.startActivityForResult(intent, REQ_DATA);
    }

    @Override
    public String nameOfBridge() {
        return PUSH_WEB_VC_BRIDGE;
    }
}
