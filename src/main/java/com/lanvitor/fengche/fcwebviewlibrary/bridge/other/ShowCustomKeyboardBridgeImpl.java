/*
 * Handles the page's "showCustomKeyboard" call. It reads two Boolean flags from the data and turns
 * each missing one into false. It adds the keyboard size fixed at construction, then starts the
 * "dfcWeChatMgr" route "showCustomKeyboard" from the activity. No result is awaited. A null tower
 * or null data is logged and skipped.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;
import android.util.Log;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 显示自定义键盘
 */
public class ShowCustomKeyboardBridgeImpl implements LogicBridge {

    private final FCBaseActivity activity;

    /**
     * Set once by the constructor and sent unchanged with every request; the page has no way to
     * change it.
     */
    private final int keyboardSize;

    public ShowCustomKeyboardBridgeImpl(FCBaseActivity activity, int keyboardSize) {
        this.activity = activity;
        this.keyboardSize = keyboardSize;
    }

    @NonNull
    @Override
    public Callback bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(Tower<Map<Object, Object>, Object> tower) {
                if (tower == null) {
                    Log.w(TAG, "showCustomKeyboard() tower is null");
                    return;
                }

                if (tower.getData() == null) {
                    Log.w(TAG, "showCustomKeyboard() tower.getData() is null");
                    return;
                }

                // The casts expect real booleans from the page. A missing key gives null, and a
                // value such as the string "true" fails the cast.
                Boolean showCustomKeyboard = (Boolean) tower.getData().get("showCustomKeyboard");
                Boolean keyBoardIsVisible = (Boolean) tower.getData().get("keyBoardIsVisible");

                Map<String, Object> map = new HashMap<>();
                // Null flags become false. For example, data {"showCustomKeyboard": true} sends
                // showCustomKeyboard=true, keyBoardIsVisible=false, plus the constructed
                // keyboardSize.
                map.put("showCustomKeyboard", showCustomKeyboard == null ? false : showCustomKeyboard.booleanValue());
                map.put("keyboardSize", keyboardSize);
                map.put("keyBoardIsVisible", keyBoardIsVisible == null ? false : keyBoardIsVisible.booleanValue());

                // Router.start takes no callback, so nothing is reported back to the page.
                Router.start(activity, RouteIntent.createWithParams("dfcWeChatMgr",
                        "showCustomKeyboard",
                        map));
            }
        };
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "showCustomKeyboard";
    }

    public static final String TAG = "WeChatTower";
}
