package com.lanvitor.fengche.android.sdk.basicwebview.bridge.other;

import android.support.annotation.NonNull;

/**
 * Static form of AlertBridge.nameOfBridge, taking the receiver as _this.
 */
public abstract class AlertBridge$$CC {
    @NonNull
    public static String nameOfBridge(AlertBridge _this) {
        return "AlertBridge";
    }
}
