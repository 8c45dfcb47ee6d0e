/*
 * Converts between pixels and density-independent pixels using the display density: at density 2,
 * 10px is 5dp and 10dp is 20px.
 */
package com.lanvitor.lib.tangram.utils;

import android.content.Context;

/**
 * @ClassName DeviceUtils.java
 * @description 部分手机管理工具类
 */
public class DeviceUtils {


    /**
     * 单位px转换为单位dp
     */
    public static float px2Dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return pxValue / scale;
    }

    /**
     * 单位dp转换为单位px
     */
    public static float dp2Px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return dpValue * scale;
    }
}
