/*
 * Web bridge registered as nativeCheckLogin that turns the page's code value into a
 * NativeCheckLoginEvent on the default EventBus, so native subscribers can react to it.
 */
package com.lanvitor.fengche.loginlibrary.bridge;

import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.eventlibrary.NativeCheckLoginEvent;

import de.greenrobot.event.EventBus;

import java.util.Map;

public class NativeCheckLoginBridgeImpl implements LogicBridge {
    @Override
    @NonNull
    public Callback bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(Tower<Map<Object, Object>, Object> tower) {
                Map<Object, Object> data = tower.getData();
                // The cast requires code to be a String or absent; an absent key posts the event
                // with null.
                String code = (String) data.get("code");
                EventBus.getDefault().post(new NativeCheckLoginEvent(code));
            }
        };
    }

    @Override
    @NonNull
    public String nameOfBridge() {
        return "nativeCheckLogin";
    }
}
