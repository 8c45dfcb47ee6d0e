package com.lanvitor.android.jarvis.webview.util;

import android.util.Log;

/**
 * The container's log: debug and info lines only when debugging is on, errors always.
 */
public final class LogUtil {

    private static final String TAG = "JarvisWebview";
    private static final LogUtil INSTANCE = new LogUtil();

    private boolean debug;

    private LogUtil() {
    }

    public static LogUtil instance() {
        return INSTANCE;
    }

    public void debugger(boolean debug) {
        this.debug = debug;
    }

    public void d(String msg) {
        d(TAG, msg);
    }

    public void d(String tag, String msg) {
        if (debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public void i(String msg) {
        if (debug) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public void e(String msg) {
        e(TAG, msg);
    }

    public void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
