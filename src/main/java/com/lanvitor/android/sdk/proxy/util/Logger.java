/*
 * Sends debug messages to Android's log under one fixed tag.
 */
package com.lanvitor.android.sdk.proxy.util;

import android.util.Log;

public class Logger {

    private static final String TAG = "socket_proxy";

    public static void d(String msg){
        Log.d(TAG,msg);
    }
}
