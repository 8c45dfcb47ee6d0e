package com.jockeyjs.util;

import android.util.Log;

/** Debug logging of the JS bridge; DEBUG is switched by the web view configuration. */
public final class JockeyUtil {
    public static boolean DEBUG = false;
    private static final String TAG = "Jockey";

    private JockeyUtil() {
    }

    public static void log(String message) {
        if (DEBUG) {
            Log.d(TAG, message);
        }
    }
}
