/*
 * Answers the UserBridge call with the current user token, taken from the token callback held by
 * the default JarvisWebviewConfig. The reply is a map with a single userToken entry. When no token
 * callback is configured, or the token is empty, the method returns without replying.
 */
package com.lanvitor.android.jarvis.webview.bridge.h5bridge.user;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.connectors.JarvisWebviewConfig;
import com.lanvitor.android.jarvis.webview.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class UserBridge extends JarvisWebviewJsBridge<Map, Map> {

    private static final String USER_BRIDGE = "UserBridge";
    private static final String USER_TOKEN = "userToken";

    @Override
    public void onTriggered(String bridgeName, Map input, JsToNativeCallBack<Map> callback) {
        if (null == JarvisWebviewConfig.getDefault().getTokenCallback()) {
            return;
        }
        // The token callback is fetched a second time here; the check above only makes sure one
        // was set.
        String mUserToken = JarvisWebviewConfig.getDefault().getTokenCallback().getUserToken();
        LogUtil.instance().d(USER_BRIDGE + ": UserToken requested");
        // TextUtils.isEmpty treats both null and "" as missing, so neither is sent to the page and
        // the error log is the only trace.
        if (TextUtils.isEmpty(mUserToken)) {
            LogUtil.instance().e("Tower", "UserToken为空！！");
            return;
        }
        Map<String, Object> result = new HashMap<>();
        result.put(USER_TOKEN, mUserToken);
        callback.callBack(result);
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return USER_BRIDGE;
    }
}
