package com.lanvitor.wdm.capture;

import android.os.Looper;

public class Utils {

    /**
     * True only when the calling thread runs the main looper.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
