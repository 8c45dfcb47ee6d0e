/*
 * Posts a LoadingHideEvent on the default EventBus when the page calls "h5LoadingHide", so the
 * subscriber that owns the loading overlay and blank page can hide them. The payload is ignored
 * and nothing is returned.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.eventlibrary.webview.LoadingHideEvent;

import de.greenrobot.event.EventBus;

import java.util.Map;

/**
 * <p>
 * 页面加载完成后通知关闭加载动画和空白页面
 */
public class H5LoadingHideBridgeImpl implements LogicBridge {

    @Override
    @NonNull
    public Callback bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(Tower<Map<Object, Object>, Object> tower) {
                // This bridge holds no reference to a screen. Which screens react depends entirely
                // on who is registered on the default bus at that moment.
                EventBus.getDefault().post(new LoadingHideEvent());
            }
        };
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "h5LoadingHide";
    }
}
