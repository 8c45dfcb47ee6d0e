package com.lanvitor.android.sdk.prome.utils;

import android.util.Log;

/** The upgrade SDK's log, under one tag. */
public class PromeLog {
    private static final String TAG = "Prome";

    public static void v(String msg) {
        Log.v(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
