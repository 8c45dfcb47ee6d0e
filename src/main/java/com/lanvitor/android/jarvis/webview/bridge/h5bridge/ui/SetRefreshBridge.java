/*
 * Handles the setRefreshEnable call from page script and drives pull-to-refresh on the current
 * webview fragment. The payload map is read for two independent parts: show toggles the refresh
 * control together with a protocol string, and action starts or ends a refresh at once. One call
 * may do both, in that order. Nothing is sent back through the callback.
 */
package com.lanvitor.android.jarvis.webview.bridge.h5bridge.ui;

import android.support.annotation.NonNull;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewManager;

import java.util.Map;

public class SetRefreshBridge extends JarvisWebviewJsBridge<Map,Map> {
    private static final String BRIDGE_NAME = "setRefreshEnable";
    //下拉刷新是否显示
    private static final String SHOW = "show";
    //上拉加载更多所调用的协议
    private static final String PROTOCOL = "protocol";
    //动作，action=start 表示立即开始下拉刷新，action=end 表示立即结束下拉刷新
    private static final String ACTION = "action";

    @Override
    public void onTriggered(String bridgeName, Map data, JsToNativeCallBack<Map> callback) {
        // Without a fragment there is nothing to update, so the call is dropped silently.
        JarvisWebviewFragment fragment = JarvisWebviewManager.getInstance().getFragment();
        if (fragment == null) {
            return;
        }
        Object showValue = data.get(SHOW);
        Object action = data.get(PROTOCOL);
        // Defaults to the empty string when protocol is missing or is not a string, so
        // updateRefreshStatus still gets a non-null value.
        String protocol = "";
        if (action instanceof String) {
            protocol = (String) action;
        }
        // A missing or non-boolean show leaves the refresh visibility untouched; for example
        // {"show":"true"} with a string value is ignored.
        if (showValue instanceof Boolean) {
            boolean show = (boolean) showValue;
            fragment.updateRefreshStatus(show, protocol, "DEFINE_PROTOCOL");
        }
        Object actionStatus = data.get(ACTION);
        // Only exactly "start" or "end" has an effect; any other value, including a different
        // letter case, is ignored.
        if (actionStatus instanceof String) {
            if ("start".equals(actionStatus)) {
                fragment.startRefresh();
            } else if ("end".equals(actionStatus)) {
                fragment.endRefresh();
            }
        }
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return BRIDGE_NAME;
    }
}
