package com.lanvitor.fengche.android.sdk.basicwebview.bridge.vc;

import android.support.annotation.NonNull;

/**
 * 用于处理接口的default方法
 */
public abstract class ModuleHandlerBridge$$CC {
    /**
     * Returns the fixed bridge name "moduleHandler"; the argument is never read, so null is
     * accepted.
     */
    @NonNull
    public static String nameOfBridge(ModuleHandlerBridge _this) {
        return "moduleHandler";
    }
}
