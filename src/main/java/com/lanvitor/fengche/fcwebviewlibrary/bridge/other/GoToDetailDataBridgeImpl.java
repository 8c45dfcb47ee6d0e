/*
 * Opens a report detail screen for the type, store and date range the page passes. It forwards all
 * four strings and the bound activity to FCWebViewRouterUtil.openReportDetailDataActivity. It is
 * registered as "goToDetailData", and no result is returned.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebViewRouterUtil;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

import java.util.Map;

public class GoToDetailDataBridgeImpl implements LogicBridge {

    private final FCBaseActivity activity;

    public GoToDetailDataBridgeImpl(FCBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    @NonNull
    public Callback bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(Tower<Map<Object, Object>, Object> tower) {
                Map<Object, Object> data = tower.getData();

                // Each value is cast to String and passed on unchecked, so absent keys reach the
                // router as null.
                String type = (String) data.get("type");
                String store = (String) data.get("store");
                String start = (String) data.get("start");
                String end = (String) data.get("end");

                FCWebViewRouterUtil.openReportDetailDataActivity(activity, type, store, start, end);

            }
        };
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "goToDetailData";
    }
}
