package com.lanvitor.fengche.util.fc;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The page in front, as the base pages report it (ActivityLifeIMP).
 */
public class ActivityRecordUtil {

    private static WeakReference<Activity> current = new WeakReference<>(null);

    public static void record(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public static void remove(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }

    /**
     * The page in front, or null.
     */
    public static Activity getCurrentActivity() {
        return current.get();
    }

    /**
     * Whether the page in front is the login page.
     */
    public static boolean isCurrentInLogin() {
        Activity activity = current.get();
        return activity != null && "LoginActivity".equals(activity.getClass().getSimpleName());
    }
}
