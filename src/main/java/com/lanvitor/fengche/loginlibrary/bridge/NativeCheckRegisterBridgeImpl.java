/*
 * Web bridge registered as nativeCheckRegister; it reads the code value from the page's data map
 * and posts it as a NativeCheckRegisterEvent on the default EventBus.
 */
package com.lanvitor.fengche.loginlibrary.bridge;

import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.eventlibrary.NativeCheckRegisterEvent;

import de.greenrobot.event.EventBus;

import java.util.Map;

/**
 * 用于h5 检查注册信息介绍通过native实现
 */
public class NativeCheckRegisterBridgeImpl implements LogicBridge {
    @Override
    @NonNull
    public Callback bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(Tower<Map<Object, Object>, Object> tower) {
                Map<Object, Object> data = tower.getData();
                // A non-String code value throws ClassCastException here; a missing key yields
                // null, which is still posted.
                String code = (String) data.get("code");
                EventBus.getDefault().post(new NativeCheckRegisterEvent(code));
            }
        };
    }

    @Override
    @NonNull
    public String nameOfBridge() {
        return "nativeCheckRegister";
    }
}
