package com.lanvitor.fengche.android.sdk.basicwebview.bridge.share.typeshare;

import android.support.annotation.NonNull;

/**
 * Static form of nameOfShareType; it must match the interface default.
 */
public abstract class H5SingleShareBridgeShareText$$CC {
    @NonNull
    public static String nameOfShareType(H5SingleShareBridgeShareText _this) {
        return "shareText";
    }
}
