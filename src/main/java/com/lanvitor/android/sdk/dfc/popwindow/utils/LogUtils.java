/*
 * Holds a debug-message entry point and a fixed tag string.
 */
package com.lanvitor.android.sdk.dfc.popwindow.utils;

public class LogUtils {

    private static final String TAG = "PopWindowSDK";

    public static void d(String msg) {
    }

}
