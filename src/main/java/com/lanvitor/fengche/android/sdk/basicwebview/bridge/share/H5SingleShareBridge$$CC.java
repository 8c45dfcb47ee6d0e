package com.lanvitor.fengche.android.sdk.basicwebview.bridge.share;

import android.support.annotation.NonNull;

public abstract class H5SingleShareBridge$$CC {
    /**
     * Joins both names, for example "H5SingleShareBridge_shareLink", so each share type gets a
     * distinct name.
     */
    public static String realNameOfBridge(H5SingleShareBridge _this) {
        return _this.nameOfBridge() + "_" + _this.nameOfShareType();
    }

    @NonNull
    public static String nameOfBridge(H5SingleShareBridge _this) {
        return "H5SingleShareBridge";
    }
}
