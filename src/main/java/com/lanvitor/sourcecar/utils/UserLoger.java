package com.lanvitor.sourcecar.utils;

import android.content.Context;

/**
 * Event logging of the source-car library: the car detail library's (joined, one copy).
 */
public final class UserLoger {

    private UserLoger() {
    }

    public static void Logger(Context context, java.util.Map<String, String> paramMap, String logUrl) {
        com.lanvitor.cardetail.utils.UserLoger.Logger(context, paramMap, logUrl);
    }

    public static void Logger(Context context, String logUrl) {
        com.lanvitor.cardetail.utils.UserLoger.Logger(logUrl, context);
    }
}
