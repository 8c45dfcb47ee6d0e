/*
 * Holds one shared logger whose tag and on/off flag, set through the chaining setters debugger and
 * tagger, apply to every caller. d, i, w and both e methods print through android.util.Log only
 * while the flag is on, while any always prints at warning level.
 */
package com.lanvitor.fengche.android.sdk.basicwebview.logger;

import android.util.Log;

/**
 * Basic Logger.
 * <p>
 * 日志打印类，默认 关闭；
 */
public class BasicLogger {
    private static BasicLogger instance = new BasicLogger();
    /**
     * False until debugger(true) is called, so by default only any produces output.
     */
    private boolean debugEnabled;
    private String tag = "<-BasicWebView->";

    public static BasicLogger instance() {
        return instance;
    }

    public BasicLogger debugger(boolean debug) {
        instance.debugEnabled = debug;
        return instance;
    }

    public BasicLogger tagger(String tag) {
        instance.tag = tag;
        return instance;
    }

    public void d(String msg) {
        if (debugEnabled) {
            Log.d(tag, msg);
        }
    }

    public void i(String msg) {
        if (debugEnabled) {
            Log.i(tag, msg);
        }
    }

    public void w(String msg) {
        if (debugEnabled) {
            Log.w(tag, msg);
        }
    }

    public void e(String msg) {
        if (debugEnabled) {
            Log.e(tag, msg);
        }
    }

    public void e(String msg, Exception e) {
        if (debugEnabled) {
            Log.e(tag, msg, e);
        }
    }

    public void any(String msg) {     //任何时候必须打印出来的log
        Log.w(tag, msg);
    }
}
