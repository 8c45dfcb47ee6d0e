package com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui;

import android.support.annotation.NonNull;

/**
 * Static form of LoadImageBridge.nameOfBridge, taking the receiver as _this.
 */
public abstract class LoadImageBridge$$CC {
    @NonNull
    public static String nameOfBridge(LoadImageBridge _this) {
        return "LoadImageBridge";
    }
}
