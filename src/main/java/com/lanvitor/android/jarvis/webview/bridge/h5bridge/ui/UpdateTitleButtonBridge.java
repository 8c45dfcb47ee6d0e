/*
 * Forwards a complete TitleBarButton description from page script straight to the navigation
 * instruction under the updateButton name. Unlike the SetRightBar bridges, it does not build the
 * button itself. The call is dropped when no navigation instruction exists, and no reply is sent.
 */
package com.lanvitor.android.jarvis.webview.bridge.h5bridge.ui;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.bridge.model.navigation.TitleBarButton;
import com.lanvitor.android.jarvis.webview.connectors.NavigationInstruction;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewManager;

public final class UpdateTitleButtonBridge extends JarvisWebviewJsBridge<TitleBarButton, Void> {

    private static final String UPDATE_BUTTON = "updateButton";

    @Override
    public void onTriggered(String bridgeName,
                            TitleBarButton titleBarButton,
                            JsToNativeCallBack<Void> callback) {
        NavigationInstruction mNavigationInstruction = JarvisWebviewManager.getInstance().getNavigationInstruction();
        if (mNavigationInstruction == null) {
            return;
        }
        // The payload object is handed over as received, so the mode, enable state and item list
        // all come from the script.
        mNavigationInstruction.updateButtons(titleBarButton);
    }

    @Override
    public String nameOfBridge() {
        return UPDATE_BUTTON;
    }
}
