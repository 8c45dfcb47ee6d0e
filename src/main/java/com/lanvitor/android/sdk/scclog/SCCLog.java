/*
 * Writes one message to Android's Log at a level picked by a one-letter code, after optionally
 * prefixing a formatted time and appending exception text; a null level drops the message, and a
 * null tag or message becomes empty.
 */
package com.lanvitor.android.sdk.scclog;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class SCCLog {

    public static void open(String level, String tag, String msg, String exception, Long time) {
        if(level == null) return;

        if(tag == null) tag = "";

        if(msg == null) msg = "";
        // The time is epoch milliseconds, formatted to millisecond precision with a trailing ": "
        // before the message text.
        if(time != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd_HH:mm:ss.SSS: ", Locale.US);
            msg = sdf.format(time) + msg;
        }
        if(exception != null) msg = msg + "\nException: " + exception;

        switch (level) {
            case "v":
                Log.v(tag, msg);
                break;
            case "d":
                Log.d(tag, msg);
                break;
            case "i":
                Log.i(tag, msg);
                break;
            case "w":
                Log.w(tag, msg);
                break;
            case "e":
                Log.e(tag, msg);
                break;
            case "f":
                Log.wtf(tag, msg);
                break;
            default:
                Log.d(tag+"@"+level, msg);
        }
    }
}
