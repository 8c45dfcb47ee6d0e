/*
 * Thin wrappers over android.util.Log that tag every message "FC_CarLib"; the exception variants
 * log the message together with the stack trace.
 */
package com.lanvitor.fengche.lib.car.util;

import android.util.Log;

public class CarLibLogger {

    private static final String TAG = "FC_CarLib";

    public static void printError(Exception e) {
        Log.e(TAG, e.getMessage(), e);
    }

    public static void printWarn(Exception e) {
        Log.w(TAG, e.getMessage(), e);
    }

    public static void printWarn(String msg) {
        Log.w(TAG, msg);
    }

}
