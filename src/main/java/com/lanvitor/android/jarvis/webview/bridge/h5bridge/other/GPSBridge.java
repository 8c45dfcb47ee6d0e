/*
 * Passes the page's location request on through an IntellijCall instead of answering it here. The
 * call carries the manager's router callback list and a JarvisWebviewData that wraps the page's
 * callback, so the receiving side is the one that replies. If the call cannot be built or sent,
 * the page gets no reply.
 */
package com.lanvitor.android.jarvis.webview.bridge.h5bridge.other;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.bridge.model.JarvisWebviewData;
import com.lanvitor.android.jarvis.webview.bridge.model.ResultGPSItem;
import com.lanvitor.android.jarvis.webview.bridge.util.IntellijCallUtil;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewManager;
import com.lanvitor.android.jarvis.webview.util.LogUtil;
import com.lanvitor.android.router.core.IntellijCall;

import java.util.List;

/**
 * webview bridge for h5 to get GPS location info about native
 */
public class GPSBridge extends JarvisWebviewJsBridge<Void, ResultGPSItem> {
    private static final String GPS_BRIDGE = "GPSBridge";
    private static final String BRIDGE = "bridge";
    private static final String TOWER = "tower";
    private static final String ROUTER_CALLBACK_LIST = "routerCallBackList";

    @Override
    public void onTriggered(String callBackId, Void data, JsToNativeCallBack<ResultGPSItem> callBack) {
        List<Integer> routerCallBackList = JarvisWebviewManager.getInstance().getRouterList();
        final Activity activity = JarvisWebviewManager.getInstance().getActivity();
        // Both the router list and the activity are required; if either is missing, the request is
        // dropped without a reply.
        if (routerCallBackList == null || activity == null) {
            return;
        }
        try {
            IntellijCallUtil.safeIntellijCall(IntellijCall.create(GPS_BRIDGE, BRIDGE)
                    .put(ROUTER_CALLBACK_LIST, routerCallBackList)
                    .put(TOWER, new JarvisWebviewData<Void, ResultGPSItem>(data, callBack)), activity);
        }catch (Exception e){
            // Any exception from building or sending the call is logged and not rethrown, so no
            // reply is sent.
            LogUtil.instance().e("GPSBridge->getGps", e.getMessage());
        }
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return GPS_BRIDGE;
    }

}
