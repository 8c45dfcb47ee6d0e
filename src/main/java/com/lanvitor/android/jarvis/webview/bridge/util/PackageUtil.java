package com.lanvitor.android.jarvis.webview.bridge.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether an app (a map app for MapBridge) is installed.
 */
public final class PackageUtil {

    private PackageUtil() {
    }

    public static boolean isApplicationInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
