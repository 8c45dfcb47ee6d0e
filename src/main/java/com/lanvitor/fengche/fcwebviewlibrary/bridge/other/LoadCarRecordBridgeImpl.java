/*
 * Opens the record page for a car when the page calls "loadCarRecord". It passes the carId from
 * the payload and the bound activity to FCWebViewRouterUtil.openCarRecordPage, and returns nothing
 * to the page.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebViewRouterUtil;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

import java.util.Map;

/*
*       查看车辆履历
*
* */
public class LoadCarRecordBridgeImpl implements LogicBridge {

    private final FCBaseActivity activity;

    public LoadCarRecordBridgeImpl(FCBaseActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public Callback bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(final Tower<Map<Object, Object>, Object> tower) {
                // An absent carId reaches the router as null.
                String carId = (String) tower.getData().get("carId");
                FCWebViewRouterUtil.openCarRecordPage(activity,carId);
            }
        };

    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "loadCarRecord";
    }
}
