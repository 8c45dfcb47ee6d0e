/*
 * Handles the page's "setTarget" call by finishing the host activity with RESULT_OK, so the caller
 * that started it receives a success result. The page's data is ignored.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

import java.util.Map;

/**
 * 设置目标
 */
public class SetTargetBridgeImpl implements LogicBridge {

    private final FCBaseActivity activity;

    public SetTargetBridgeImpl(FCBaseActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public Callback bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(Tower<Map<Object, Object>, Object> tower) {
                //返回结果码
                activity.setResult(Activity.RESULT_OK);
                // setResult must come before finish. A result set after finish is not delivered,
                // and the caller would see RESULT_CANCELED.
                activity.finish();
            }
        };
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "setTarget";
    }

}
