/*
 * Forwards tracking events to RouteUtil's bury route, dropping any call whose event type is null
 * or empty.
 */
package com.lanvitor.fengche.sdk.mainmodule.util;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.Map;

/**
 * 页面埋点事件控制类
 */

public class BuryUtil {

    public static void addBury(@NonNull String buryType) {
        if (!TextUtils.isEmpty(buryType)) {
            RouteUtil.onBuryEvent(buryType);
        }
    }

    /**
     * params is passed through unchanged and may be null.
     */
    public static void addBury(@NonNull String buryType, Map<String, String> params) {
        if (!TextUtils.isEmpty(buryType)) {
            RouteUtil.onBuryEvent(buryType, params);
        }
    }
}
