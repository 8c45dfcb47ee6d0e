package com.lanvitor.android.sdk.splash.util;

import android.util.Log;

/** The splash SDK's debug log. */
public final class Logger {
    private static final String TAG = "SplashSDK";

    private Logger() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
