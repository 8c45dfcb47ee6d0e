package com.lanvitor.fengche.android.sdk.basicwebview.bridge.user;

import android.support.annotation.NonNull;

/**
 * 用于处理接口的default方法
 */
public abstract class GetDataBridge$$CC {
    /**
     * Returns the fixed bridge name "getData" for any GetDataBridge; the argument is never read.
     */
    @NonNull
    public static String nameOfBridge(GetDataBridge _this) {
        return "getData";
    }

}
