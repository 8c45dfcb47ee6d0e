/*
 * Opens a new page for a protocol requested by page script by dispatching an IntellijCall to the
 * router target OpenVCBridge with the action bridge. The call carries the protocol, the manager's
 * router callback list, and a JarvisWebviewData that pairs the payload's data map with the script
 * callback. That way, whatever handles the route can answer the script later. Both the router list
 * and the activity must be present, or nothing happens.
 */
package com.lanvitor.android.jarvis.webview.bridge.h5bridge.vc;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.bridge.model.JarvisWebviewData;
import com.lanvitor.android.jarvis.webview.bridge.model.ProtocolItem;
import com.lanvitor.android.jarvis.webview.bridge.util.IntellijCallUtil;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewManager;
import com.lanvitor.android.jarvis.webview.util.LogUtil;
import com.lanvitor.android.router.core.IntellijCall;

import java.util.List;
import java.util.Map;

public class OpenVCBridge extends JarvisWebviewJsBridge<ProtocolItem, Object> {
    private static final String OPEN_VC_BRIDGE = "OpenVCBridge";
    private static final String BRIDGE = "bridge";
    private static final String PROTOCOL = "protocol";
    private static final String TOWER = "tower";
    private static final String ROUTER_CALLBACK_LIST = "routerCallBackList";

    @Override
    public void onTriggered(String bridgeName, ProtocolItem data, JsToNativeCallBack<Object> callback) {
        JarvisWebviewManager mManager = JarvisWebviewManager.getInstance();
        // Both values are read from the shared manager before the checks; a null router list
        // returns early even when an activity exists.
        List<Integer> mRouterList = mManager.getRouterList();
        Activity mActivity = mManager.getActivity();
        if (mRouterList == null) {
            return;
        }
        if (mActivity == null) {
            return;
        }
        String protocol = data.getProtocol();
        Map<String, Object> parseData = data.getData();
        // The callback travels with the data instead of being invoked here, so this method itself
        // never replies.
        JarvisWebviewData<Map, Object> mData = new JarvisWebviewData<>(parseData, callback);
        try {
            IntellijCallUtil.safeIntellijCall(IntellijCall.create(OPEN_VC_BRIDGE, BRIDGE)
                    .put(PROTOCOL, protocol)
                    .put(ROUTER_CALLBACK_LIST, mRouterList)
                    .put(TOWER, mData), mActivity);
        } catch (Exception e) {
            // A routing failure is only logged with the exception message, and the script gets no
            // reply.
            LogUtil.instance().e(OPEN_VC_BRIDGE, e.getMessage());
        }
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return OPEN_VC_BRIDGE;
    }
}
