/*
 * Stores one-time tip flags in a private SharedPreferences file named after the library's
 * BuildConfig package. Each flag reads false until its setter runs, and after that the setter only
 * ever writes true.
 */
package com.lanvitor.fengche.lib.car.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvitor.fengche.lib.car.BuildConfig;

public class CarLibPrefs {

    private static String KEY_IS_SHOWN_ADD_VIDEO_TIP = "isShownAddVideoTip";
    private static String KEY_IS_SHOWN_VIDEO_FEATURE = "isShownVideoFeature";
    /**
     * Taken from the package of BuildConfig, so the file name follows the module's package.
     */
    private static String PREF_NAME = BuildConfig.class.getPackage().getName();

    public static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 是否展示过添加视频的提示
     *
     * @param context context
     */
    public static boolean isShownAddVideoTip(Context context) {
        return getPref(context).getBoolean(KEY_IS_SHOWN_ADD_VIDEO_TIP, false);
    }

    /**
     * 设置已经展示过添加视频的提示
     *
     * @param context context
     */
    public static void setShownAddVideoTip(Context context) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // read right after this sees true.
        getPref(context).edit().putBoolean(KEY_IS_SHOWN_ADD_VIDEO_TIP, true).apply();
    }

    /**
     * 是否展示过添加视频功能的tip引导
     */
    public static boolean isShowVideoFeature(Context context) {
        return getPref(context).getBoolean(KEY_IS_SHOWN_VIDEO_FEATURE, false);
    }

    /**
     * 设置已经展示过添加视频功能的tip引导
     */
    public static void setShownVideoFeature(Context context) {
        getPref(context).edit().putBoolean(KEY_IS_SHOWN_VIDEO_FEATURE, true).apply();
    }
}
