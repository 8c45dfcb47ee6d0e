package com.lanvitor.android.sdk.hototogisu.utils;

import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Small helpers of the log SDK. */
public class CommonUtils {
    private static final String TAG = "Hototogisu";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    /** The first group the regex finds in the text, or "" when it finds none. */
    public static String getSubUtilSimple(String text, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        return matcher.find() ? matcher.group(1) : "";
    }
}
