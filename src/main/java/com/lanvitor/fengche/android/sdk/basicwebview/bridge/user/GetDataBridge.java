package com.lanvitor.fengche.android.sdk.basicwebview.bridge.user;

import android.support.annotation.NonNull;

import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;

/**
 * Bridge through which a page reads data the app holds for it.
 */
public interface GetDataBridge extends LogicBridge {
    @NonNull
    @Override
    default String nameOfBridge() {
        return "getData";
    }
}
