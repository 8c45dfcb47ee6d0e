package com.lanvitor.fengche.android.sdk.basicwebview.bridge.vc;

import android.support.annotation.NonNull;

/**
 * 用于处理接口的default方法
 */
public abstract class OpenVCBridge$$CC {
    /**
     * Returns the fixed bridge name "OpenVCBridge"; the argument is never read.
     */
    @NonNull
    public static String nameOfBridge(OpenVCBridge _this) {
        return "OpenVCBridge";
    }
}
