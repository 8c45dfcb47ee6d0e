/*
 * Exposes a JS bridge named "changeTitle" that lets a web page set the title text in the hosting
 * activity's title bar. The callback reads the "title" entry from the bridge payload and passes it
 * straight to the activity's title bar.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.ui;

import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerActivity;

import java.util.Map;

/**
 * H5调用者通过jsBridge，修改当前标题栏的标题
 */
public class ChangeTitleBridgeImpl implements LogicBridge {

    private final SCCTowerActivity activity;

    public ChangeTitleBridgeImpl(SCCTowerActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "changeTitle";
    }

    @NonNull
    @Override
    public Callback bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(Tower<Map<Object, Object>, Object> tower) {

                Map<Object, Object> data = tower.getData();
                // A non-string value throws ClassCastException here, and a missing key passes null
                // on to changeTitle.
                String title = (String) data.get("title");

                activity.getFCTowerTitleBar().changeTitle(title);
            }
        };
    }
}
