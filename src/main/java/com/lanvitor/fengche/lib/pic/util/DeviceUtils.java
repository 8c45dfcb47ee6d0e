package com.lanvitor.fengche.lib.pic.util;

import android.content.Context;

public class DeviceUtils {
    public static boolean hasInternet(Context p0) {
        return false;
    }
}
