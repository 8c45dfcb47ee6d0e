/*
 * Handles the page's "selectTime" call. It reads the "startTime" and "endTime" strings from the
 * data map and posts them as a ShowTimeSelectPopEvent on the default EventBus. The bridge holds no
 * state and touches no view; the event's subscribers act on it.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.eventlibrary.webview.ShowTimeSelectPopEvent;

import de.greenrobot.event.EventBus;

import java.util.Map;

/**
 * 选择时间
 */
public class SelectTimeBridgeImpl implements LogicBridge {

    @NonNull
    @Override
    public Callback bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(Tower<Map<Object, Object>, Object> tower) {
                Map<Object, Object> data = tower.getData();
                String startTime = (String) data.get("startTime");
                String endTime = (String) data.get("endTime");
                // A key missing from the page's data reaches the event as null. A non-String value
                // fails the cast before anything is posted.
                EventBus.getDefault().post(new ShowTimeSelectPopEvent(startTime, endTime));
            }
        };
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "selectTime";
    }

}
