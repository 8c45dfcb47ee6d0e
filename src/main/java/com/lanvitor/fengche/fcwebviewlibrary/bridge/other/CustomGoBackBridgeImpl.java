/*
 * Lets the page choose where the user lands when leaving it, keyed by the back_type value. One
 * type routes to a car detail screen for the given carId, another goes to the main page, and any
 * other value does nothing. It is registered as "CustomGoBackBridge" and sends no result.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebViewRouterUtil;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

import java.util.Map;

/**
 * <p>
 * 用于维修查询项目（可自定义h5指定返回路径）
 */
public class CustomGoBackBridgeImpl implements LogicBridge {

    private final FCBaseActivity activity;

    public CustomGoBackBridgeImpl(FCBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    @NonNull
    public Callback bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(Tower<Map<Object, Object>, Object> tower) {
                Map<Object, Object> data = tower.getData();
                String backType = (String) data.get("back_type");
                String carId = (String) data.get("carId");

                // Matching is exact on the string. Values that match no case fall out of the
                // switch with no navigation.
                switch (backType) {
                    case "maintenance-query-choose-car-detail":
                        // carId is read for every call but used only by this branch, so the
                        // workbench case works without it.
                        FCWebViewRouterUtil.toDfcCarDetail(activity, carId);
                        return;
                    case "maintenance-query-choose-workbench":
                        FCWebViewRouterUtil.goMainPage(activity);
                        return;
                }
            }
        };
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "CustomGoBackBridge";
    }
}
