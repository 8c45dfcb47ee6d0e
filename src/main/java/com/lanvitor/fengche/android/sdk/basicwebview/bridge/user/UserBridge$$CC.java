package com.lanvitor.fengche.android.sdk.basicwebview.bridge.user;

import android.support.annotation.NonNull;

/**
 * 用于处理接口的default方法
 */
public abstract class UserBridge$$CC {
    /**
     * Returns the fixed bridge name "UserBridge"; the argument is never read.
     */
    @NonNull
    public static String nameOfBridge(UserBridge _this) {
        return "UserBridge";
    }
}
