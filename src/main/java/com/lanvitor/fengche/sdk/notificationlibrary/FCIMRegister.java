package com.lanvitor.fengche.sdk.notificationlibrary;

import android.content.Context;

import com.lanvitor.android.sdk.autoinit.AutoInit;
import com.lanvitor.android.sdk.autoinit.AutoInitContext;

/**
 * Holds what the notification (message) library takes from the app, filled in by the auto-init
 * hook: the context and the package name JPush delivers the app's pushes to. Both are null until
 * init has run.
 */
public class FCIMRegister {

    private static Context context;
    private static String jpushPkgName;

    @AutoInit(description = "NotificationLibrary", name = "com.lanvitor.fengche.sdk.notificationlibrary.FCIMRegister")
    public static void init(AutoInitContext autoInitContext, String jpushPkgName) {
        context = autoInitContext.getContext();
        FCIMRegister.jpushPkgName = jpushPkgName;
    }

    public static Context getContext() {
        return context;
    }

    public static String getJpushPkgName() {
        return jpushPkgName;
    }
}
