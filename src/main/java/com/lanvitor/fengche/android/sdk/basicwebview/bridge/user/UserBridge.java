package com.lanvitor.fengche.android.sdk.basicwebview.bridge.user;

import android.support.annotation.NonNull;

import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;

/**
 * Bridge through which a page reads the signed-in user and the app environment.
 */
public interface UserBridge extends LogicBridge {
    @NonNull
    @Override
    default String nameOfBridge() {
        return "UserBridge";
    }
}
