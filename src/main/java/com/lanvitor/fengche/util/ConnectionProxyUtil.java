/*
 * Connects a web page's request to the car sync proxy. It reads the processor type from the URI,
 * reports an access id through the Tower result, and registers a listener for the proxy session.
 * If a connection is already in progress, its current access id is returned at once. A later
 * successful connect reports the new id again on the UI thread. Incoming requests go back to the
 * same processor singleton, and on close the listener registered under the processor type is
 * removed.
 */
package com.lanvitor.fengche.util;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import com.lanvitor.android.sdk.proxy.business.CarSyncProxyProcessor;
import com.lanvitor.android.sdk.proxy.listener.ProcessorListener;
import com.lanvitor.android.sdk.proxy.model.message.AckMessage;
import com.lanvitor.android.sdk.proxy.model.message.RequestMessage;
import com.lanvitor.android.sdk.proxy.model.message.SuccessMessage;
import com.lanvitor.android.webview.Tower;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConnectionProxyUtil {

    private static final String TAG = "ConnectionProxyUtil";

    public static void toProxy(Activity activity,Uri uri, Tower tower){
        // This is null when the URI has no processor parameter. It is used unchanged as the
        // listener key in both on and removeListener.
        final String processorType = uri.getQueryParameter("processor");
        // An existing connection's access id is reported immediately, so the page does not wait
        // for a new connect callback.
        if (CarSyncProxyProcessor.getInstance().isConnecting()) {
            final String accessId = CarSyncProxyProcessor.getInstance().getAccessId();
            Map<String,String> data = new HashMap<>();
            data.put("accessId",accessId);
            Log.d(TAG, "UserBridge: the accessId is " + accessId);
            tower.setResult(data);
        }
        // A listener is registered on every call, even when a connection was already in progress.
        // Because of that, the tower result can be set both above and again on success.
        CarSyncProxyProcessor.getInstance().on(processorType, 1440, new ProcessorListener() {
            @Override
            public void onConnectSuccess(final SuccessMessage successMessage) {
                Log.d(TAG, "onConnectSuccess: " + successMessage);
                // The tower result is set inside runOnUiThread, so the update reaches the tower on
                // the activity's UI thread whatever thread delivered the success message.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Map<String,String> data = new HashMap<>();
                        data.put("accessId",successMessage.getAccessId());
                        tower.setResult(data);
                        Log.d(TAG, "UserBridge: the accessId is " + successMessage.getAccessId());
                    }
                });
            }

            @Override
            public void onConectFailed(String s) {
                Log.d(TAG, "onConectFailed: " + s);
            }

            @Override
            public void onRequest(RequestMessage requestMessage) {
                Log.d(TAG, "onRequest: " + requestMessage);
                // Each incoming request is passed straight back to the processor singleton to
                // handle; this listener itself only logs it.
                CarSyncProxyProcessor.getInstance().process(requestMessage);
            }

            @Override
            public void onAck(AckMessage ackMessage) {
                Log.d(TAG, "onAck: " + ackMessage);
            }

            @Override
            public void onClose(String s, List<String> list) {
                Log.d(TAG, "onClose: " + s);
                // Unregisters under the same processorType key used in on, so a later toProxy call
                // registers a fresh listener.
                CarSyncProxyProcessor.getInstance().removeListener(processorType);
            }
        });
    }
}
