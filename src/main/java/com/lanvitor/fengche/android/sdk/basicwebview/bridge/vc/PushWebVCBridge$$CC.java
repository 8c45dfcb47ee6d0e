package com.lanvitor.fengche.android.sdk.basicwebview.bridge.vc;

import android.support.annotation.NonNull;

/**
 * 用于处理接口的default方法
 */
public abstract class PushWebVCBridge$$CC {
    /**
     * Returns the fixed bridge name "PushWebVCBridge"; the argument is never read.
     */
    @NonNull
    public static String nameOfBridge(PushWebVCBridge _this) {
        return "PushWebVCBridge";
    }
}
