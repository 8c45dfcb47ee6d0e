/*
 * Handles the page's "H5ShareBridge" call by asking the BaseSCCTowerActivity given at construction
 * to run shareContentFromWebV. The call's data is ignored.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.share;

import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.fcwebviewlibrary.activity.BaseSCCTowerActivity;

import java.util.Map;

public class H5ShareBridgeImpl implements LogicBridge {

    private final BaseSCCTowerActivity activity;

    public H5ShareBridgeImpl(BaseSCCTowerActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public Callback bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(Tower<Map<Object, Object>, Object> tower) {
                // The tower is not passed on, so whatever is shared comes from the activity
                // itself, not from this call's data.
                activity.shareContentFromWebV();
            }
        };
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "H5ShareBridge";
    }

}
