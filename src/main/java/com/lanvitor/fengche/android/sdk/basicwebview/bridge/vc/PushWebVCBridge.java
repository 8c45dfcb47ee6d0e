package com.lanvitor.fengche.android.sdk.basicwebview.bridge.vc;

import android.support.annotation.NonNull;

import com.lanvitor.fengche.android.sdk.basicwebview.bridge.InterceptBridge;

/**
 * Bridge that names the activity class a page's "push web page" call opens.
 */
public interface PushWebVCBridge extends InterceptBridge {
    @NonNull
    @Override
    default String nameOfBridge() {
        return "PushWebVCBridge";
    }

    String newWebVCClassName();
}
