package com.lanvitor.fengche.sdk.settinglibrary;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lanvitor.android.sdk.autoinit.AutoInit;
import com.lanvitor.android.sdk.autoinit.AutoInitContext;

/**
 * Holds what the settings library takes from the app, filled in by the auto-init hook: the
 * context, the app's scheme, its version, and whether it is the special (white-label) product.
 * getContext returns null until init has run.
 */
public class SettingRegister {

    private static Context context;
    private static String appScheme;
    private static boolean specialProduct;

    public static Context getContext() {
        return context;
    }

    /**
     * The form the generated auto-init hook calls: the app's scheme and its channel; a channel
     * other than the app's own ("dfc") is the special product.
     */
    @AutoInit(description = "SettingLibrary", name = "com.lanvitor.fengche.sdk.settinglibrary.SettingRegister")
    public static void init(AutoInitContext autoInitContext, String scheme, String channelName) {
        context = autoInitContext.getContext();
        appScheme = scheme;
        specialProduct = channelName != null && !"dfc".equals(channelName);
    }

    public static String getAppScheme() {
        return appScheme;
    }

    public static boolean isSpecialProduct() {
        return specialProduct;
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo() {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
