/*
 * Exact, null-tolerant checks of a channel string against two fixed channel names; a null channel
 * returns false.
 */
package com.lanvitor.fengche.common;

import android.text.TextUtils;

/**
 * 产品常量
 */

public class ProductConst {
    public static boolean isChannelCheBaBa(String channel) {
        return TextUtils.equals(channel,"chebaba");
    }

    public static boolean isChannelYingChe(String channel) {
        return TextUtils.equals(channel,"yingche");
    }
}
