package com.lanvitor.fengche.android.sdk.basicwebview.bridge.share.typeshare;

import android.support.annotation.NonNull;

/**
 * Static form of nameOfShareType; it must match the interface default.
 */
public abstract class H5SingleShareBridgeSharePic$$CC {
    @NonNull
    public static String nameOfShareType(H5SingleShareBridgeSharePic _this) {
        return "sharePic";
    }
}
