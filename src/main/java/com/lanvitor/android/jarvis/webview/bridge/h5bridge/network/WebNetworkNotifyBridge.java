/*
 * Forwards a network item sent from the page to the shared JarvisWebviewConfig default instance;
 * the callback id and callback are ignored, so the page never gets a reply.
 */
package com.lanvitor.android.jarvis.webview.bridge.h5bridge.network;

import android.support.annotation.NonNull;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.bridge.model.ResultWebNetworkItem;
import com.lanvitor.android.jarvis.webview.connectors.JarvisWebviewConfig;

/**
 * webview bridge for h5 to notify getWeb native network
 */
public class WebNetworkNotifyBridge extends JarvisWebviewJsBridge<ResultWebNetworkItem, Void> {

    /**
     * Public so other code can refer to the name the page uses to reach this bridge.
     */
    public static final String WEB_NETWORK_BRIDGE = "WebNetworkNotify";

    @Override
    public void onTriggered(String callBackId, ResultWebNetworkItem webNetworkItem, JsToNativeCallBack<Void> callBack) {
        JarvisWebviewConfig.getDefault().notifyNetwork(webNetworkItem);
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return WEB_NETWORK_BRIDGE;
    }
}
