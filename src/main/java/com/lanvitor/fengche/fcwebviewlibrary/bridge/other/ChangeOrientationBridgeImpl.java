/*
 * Locks the hosting activity to landscape or portrait when the page asks, reading the wanted
 * orientation from an OrientationVO payload. It is registered under the bridge name
 * "changeOrientation", and no result is sent back to the page.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.content.pm.ActivityInfo;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.fcwebviewlibrary.model.OrientationVO;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

/**
 * <p>
 * 改变屏幕方向
 */
public class ChangeOrientationBridgeImpl implements LogicBridge {

    private final FCBaseActivity activity;

    public ChangeOrientationBridgeImpl(FCBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    @NonNull
    public Callback bridgeCallback() {
        return new Callback<OrientationVO>() {
            @Override
            public void call(Tower<OrientationVO, Object> tower) {
                OrientationVO orientationVO = tower.getData();
                // Only the exact string "landscape" selects landscape. Any other value, including
                // null or "Landscape", falls through to portrait.
                if (TextUtils.equals(orientationVO.getOrientation(), "landscape")) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        };
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "changeOrientation";
    }
}
