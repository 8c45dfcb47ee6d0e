/*
 * Sends data from page script back to the page that opened this one. The map is serialized to
 * JSON, stored as the activity's RESULT_OK result under Tower_h5_data, acknowledged to the script
 * with a null callback, and also kept on the manager through setResultJson. The activity is not
 * finished here, so the result is delivered only when it closes by other means.
 */
package com.lanvitor.android.jarvis.webview.bridge.h5bridge.vc;

import android.app.Activity;
import android.content.Intent;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewManager;
import com.lanvitor.android.jarvis.webview.util.GsonUtil;

import java.util.List;
import java.util.Map;

public class TriggleWebVCCallbackBridge extends JarvisWebviewJsBridge<Map, String> {

    private static final String TRIGGERLE_WEB_VC_CALLBACK_BRIDGE = "TriggleWebVCCallbackBridge";
    private static final String EXTRA_H5_DATA = "Tower_h5_data";

    @Override
    public void onTriggered(String bridgeName, Map data, JsToNativeCallBack<String> callback) {

        JarvisWebviewManager mManager = JarvisWebviewManager.getInstance();
        List<Integer> mRouterList = mManager.getRouterList();
        Activity mActivity = mManager.getActivity();
        if (mRouterList == null) {
            return;
        }
        if (mActivity == null) {
            return;
        }

        String result = GsonUtil.getGson().toJson(data);
        Intent intent = new Intent();
        intent.putExtra(EXTRA_H5_DATA, result);
        // setResult only records the result; a later call before the activity finishes overwrites
        // it, so the last call wins.
        mActivity.setResult(Activity.RESULT_OK, intent);

        //在onTriggered中调用callback.callBack(null)通知js，交互数据结束。
        //安卓没有什么结束之后的数据回调什么的，因此，这里回调空，js会收到一个空的回调
        callback.callBack(null);
        // The same JSON is also handed to the manager, after the script has been acknowledged.
        mManager.setResultJson(result);
    }

    @Override
    public String nameOfBridge() {
        return TRIGGERLE_WEB_VC_CALLBACK_BRIDGE;
    }
}
