/*
 * Replaces the page title in the navigation bar with the title sent by page script, wrapping it in
 * a TitleBarCenter for the navigation instruction. When no navigation instruction exists the call
 * is dropped, and no reply is sent in either case.
 */
package com.lanvitor.android.jarvis.webview.bridge.h5bridge.ui;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.bridge.model.navigation.TitleBarCenter;
import com.lanvitor.android.jarvis.webview.bridge.model.navigation.TitleTextBean;
import com.lanvitor.android.jarvis.webview.connectors.NavigationInstruction;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewManager;

public class SetWebViewTitleBridge extends JarvisWebviewJsBridge<TitleTextBean, Void> {

    private static final String SET_WEBVIEW_TITLE_BRIDGE = "SetWebViewTitle";

    @Override
    public void onTriggered(String bridgeName, TitleTextBean data, JsToNativeCallBack<Void> callback) {
        NavigationInstruction navigationInstruction = JarvisWebviewManager.getInstance().getNavigationInstruction();
        if (navigationInstruction == null) {
            return;
        }
        // Only the title text is passed on; no other field of the payload is read here.
        navigationInstruction.changeTitle(new TitleBarCenter(data.getTitle()));
    }

    @Override
    public String nameOfBridge() {
        return SET_WEBVIEW_TITLE_BRIDGE;
    }
}
