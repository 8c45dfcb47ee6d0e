/*
 * Hides the right-hand sub item of the SCCTowerActivity title bar when the page passes hidden "1".
 * It is registered as "changeShareButtonVisible" and returns nothing to the page.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerActivity;

import java.util.Map;

/**
 *      控制分享按钮显示
 */
public class ChangeShareButtonVisibleBridgeImpl implements LogicBridge {

    /**
     * This field is typed as SCCTowerActivity rather than a base activity because the title bar
     * accessor used below lives on that class.
     */
    private final SCCTowerActivity activity;

    public ChangeShareButtonVisibleBridgeImpl(SCCTowerActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public Callback<Map<Object, Object>> bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(final Tower<Map<Object, Object>, Object> tower) {
                String hidden = (String) tower.getData().get("hidden");
                // Only the string "1" hides the item. Any other value, or a missing key, leaves it
                // as it is, so this call never shows the item again.
                if(TextUtils.equals("1", hidden)){
                    activity.getFCTowerTitleBar().hideItem(activity.getFCTowerTitleBar().getRightSubItem());
                }
            }
        };
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "changeShareButtonVisible";
    }
}
