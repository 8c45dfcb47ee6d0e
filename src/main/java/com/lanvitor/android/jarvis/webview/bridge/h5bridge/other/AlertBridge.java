/*
 * Shows a native two-button dialog on the manager's current activity, with the title, message and
 * button labels taken from the page's item. It answers the page with an action code for the
 * pressed button: 0 for the negative button and 1 for the positive one.
 */
package com.lanvitor.android.jarvis.webview.bridge.h5bridge.other;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.bridge.model.AlertBridgeItem;
import com.lanvitor.android.jarvis.webview.bridge.model.AlertBridgeResultItem;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewManager;

/**
 * webview bridge for h5 to notify native to show a dialog
 */
public class AlertBridge extends JarvisWebviewJsBridge<AlertBridgeItem, AlertBridgeResultItem> {
    private static final String ALERT_BRIDGE = "AlertBridge";

    @Override
    public void onTriggered(String callBackId, AlertBridgeItem alertBridgeItem, final JsToNativeCallBack<AlertBridgeResultItem> callBack) {
        Activity activity = JarvisWebviewManager.getInstance().getActivity();
        // With no current activity, nothing is shown and the page never receives a reply.
        if (activity == null) {
            return;
        }
        // No cancel listener is set and the builder's default cancelable state is kept, so closing
        // the dialog with the back key sends no result to the page.
        new AlertDialog.Builder(activity).setTitle(alertBridgeItem.getTitle()).setMessage(alertBridgeItem.getMessage())
                .setNegativeButton(alertBridgeItem.getCancel(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AlertBridgeResultItem alertBridgeResultItem = new AlertBridgeResultItem();
                        // 0 = cancel button
                        alertBridgeResultItem.setAction(0);
                        // Each click sends exactly one result and then closes the dialog.
                        callBack.callBack(alertBridgeResultItem);
                        dialog.dismiss();
                    }
                }).setPositiveButton(alertBridgeItem.getOther(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AlertBridgeResultItem alertBridgeResultItem = new AlertBridgeResultItem();
                // 1 = 'other' button
                alertBridgeResultItem.setAction(1);
                callBack.callBack(alertBridgeResultItem);
                dialog.dismiss();
            }
        }).show();
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return ALERT_BRIDGE;
    }
}
