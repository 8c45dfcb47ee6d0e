package com.lanvitor.fengche.util.navigator;

import android.content.Context;

import com.facebook.react.bridge.Callback;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.fengche.rnlibrary.router.RnDataConvert;

import java.util.Map;

/**
 * Hands a routed page's result back to whoever opened it: a React Native page (callback(null,
 * result)) and/or a web page (its tower).
 */
class FcRouterCallBack implements com.lanvitor.android.router.core.Callback {

    private final Callback rnCallback;
    private final Tower<Map, Object> tower;

    private FcRouterCallBack(Callback rnCallback, Tower<Map, Object> tower) {
        this.rnCallback = rnCallback;
        this.tower = tower;
    }

    static FcRouterCallBack getInstance(Context context, Callback rnCallback, Tower<Map, Object> tower) {
        return new FcRouterCallBack(rnCallback, tower);
    }

    @Override
    public void onResult(Map<String, Object> result) {
        if (rnCallback != null) {
            rnCallback.invoke(null, RnDataConvert.toWritableMap(result));
        }
        if (tower != null) {
            tower.setResult(result);
        }
    }
}
