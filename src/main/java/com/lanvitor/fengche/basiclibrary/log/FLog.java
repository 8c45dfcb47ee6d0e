package com.lanvitor.fengche.basiclibrary.log;

import android.util.Log;

/**
 * The app's log: android Log with one tag and a minimum level (Log.DEBUG = 3 ... Log.ERROR = 6)
 * that FLogConfig sets from the environment.
 */
public class FLog {

    public static final String DEFAULT_TAG = "FengChe";

    private static int minLoggerLevel = Log.VERBOSE;

    public static void setMinLoggerLevel(int level) {
        minLoggerLevel = level;
    }

    private static boolean loggable(int level) {
        return level >= minLoggerLevel;
    }

    public static void d(String message) {
        d(DEFAULT_TAG, message);
    }

    public static void d(String tag, String message) {
        if (loggable(Log.DEBUG)) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void e(String message) {
        e(DEFAULT_TAG, message);
    }

    public static void e(String tag, String message) {
        if (loggable(Log.ERROR)) {
            Log.e(tag, String.valueOf(message));
        }
    }

    public static void e(Throwable throwable) {
        e(DEFAULT_TAG, throwable);
    }

    public static void e(String tag, Throwable throwable) {
        e(tag, throwable == null ? null : throwable.getMessage(), throwable);
    }

    public static void e(String tag, String message, Throwable throwable) {
        if (loggable(Log.ERROR)) {
            Log.e(tag, String.valueOf(message), throwable);
        }
    }
}
