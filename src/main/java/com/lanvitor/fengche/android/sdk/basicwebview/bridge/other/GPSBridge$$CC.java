package com.lanvitor.fengche.android.sdk.basicwebview.bridge.other;

import android.support.annotation.NonNull;

/**
 * Static form of GPSBridge.nameOfBridge, taking the receiver as _this.
 */
public abstract class GPSBridge$$CC {
    @NonNull
    public static String nameOfBridge(GPSBridge _this) {
        return "GPSBridge";
    }
}
