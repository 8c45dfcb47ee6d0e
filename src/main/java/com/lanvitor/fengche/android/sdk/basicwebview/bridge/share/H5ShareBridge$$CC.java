package com.lanvitor.fengche.android.sdk.basicwebview.bridge.share;

import android.support.annotation.NonNull;

/**
 * Static form of H5ShareBridge.nameOfBridge, taking the receiver as _this.
 */
public abstract class H5ShareBridge$$CC {
    @NonNull
    public static String nameOfBridge(H5ShareBridge _this) {
        return "H5ShareBridge";
    }
}
