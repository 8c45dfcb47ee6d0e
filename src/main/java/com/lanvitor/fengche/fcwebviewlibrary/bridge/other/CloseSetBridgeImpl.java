/*
 * Finishes the bound activity when the page calls "closeSet", closing the web page it hosts; the
 * request payload is ignored and no result is sent back.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

import java.util.Map;

/*
*       关闭当前h5页面
*
* */
public class CloseSetBridgeImpl implements LogicBridge {
    private final FCBaseActivity activity;

    public CloseSetBridgeImpl(FCBaseActivity activity) {
        this.activity = activity;
    }


    @Override
    @NonNull
    public Callback bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(Tower<Map<Object, Object>, Object> tower) {
                // finish() only asks Android to close the activity; its lifecycle callbacks run
                // after this callback returns.
                activity.finish();
            }
        };

    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "closeSet";
    }
}
