/*
 * Forwards the page's "vinScan" call, tower included, to onMaintenanceVinJockeyCompleted on the
 * SCCTowerActivity given at construction. That concrete type is needed because the method belongs
 * to that activity, and all handling of the data happens there.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerActivity;

import java.util.Map;

/**
 * vin 识别
 */

public class VinScanBridgeImpl implements LogicBridge {

    private final SCCTowerActivity activity;

    public VinScanBridgeImpl(SCCTowerActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public Callback bridgeCallback() {
        return new Callback<Map>() {
            @Override
            public void call(Tower<Map, Object> tower) {
                // Nothing is checked here. The tower reaches the activity exactly as received,
                // null included.
                activity.onMaintenanceVinJockeyCompleted(tower);
            }
        };
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "vinScan";
    }

}
