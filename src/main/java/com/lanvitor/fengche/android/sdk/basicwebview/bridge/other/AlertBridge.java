package com.lanvitor.fengche.android.sdk.basicwebview.bridge.other;

import android.support.annotation.NonNull;

import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;

/**
 * Bridge through which a page asks for a native alert with cancel and confirm buttons.
 */
public interface AlertBridge extends LogicBridge {
    @NonNull
    @Override
    default String nameOfBridge() {
        return "AlertBridge";
    }
}
