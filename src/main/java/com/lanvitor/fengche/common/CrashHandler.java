package com.lanvitor.fengche.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * What the crash screen (CrashActivity) shows and restarts: the crash's stack trace and the
 * activity to restart travel in its intent's extras; the device name is also what the login sends.
 */
public final class CrashHandler {

    public static final String EXTRA_STACK_TRACE = "crash.stack_trace";
    public static final String EXTRA_RESTART_ACTIVITY_CLASS = "crash.restart_activity_class";

    private CrashHandler() {
    }

    /** The device's maker and model, e.g. "Samsung SM-G9300"; the model alone when it already names the maker. */
    public static String getDeviceModelName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    /** The app's version, the device, the time and the stack trace of the crash the intent carries. */
    public static String getAllErrorDetailsFromIntent(Context context, Intent intent) {
        StringBuilder details = new StringBuilder();
        details.append("Build version: ").append(getVersionName(context)).append('\n');
        details.append("Current date: ")
                .append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())).append('\n');
        details.append("Device: ").append(getDeviceModelName()).append("\n\n");
        details.append("Stack trace:\n");
        String stackTrace = intent.getStringExtra(EXTRA_STACK_TRACE);
        details.append(stackTrace == null ? "" : stackTrace);
        return details.toString();
    }

    /** The activity class the crash screen restarts, null when the intent names none. */
    @SuppressWarnings("unchecked")
    public static Class<?> getRestartActivityClassFromIntent(Intent intent) {
        Object restart = intent.getSerializableExtra(EXTRA_RESTART_ACTIVITY_CLASS);
        return restart instanceof Class ? (Class<?>) restart : null;
    }

    private static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "Unknown";
        }
    }

    private static String capitalize(String s) {
        if (s == null || s.isEmpty()) {
            return "";
        }
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
