package com.lanvitor.fengche.sdk.settinglibrary.utils;

import android.view.View;

/**
 * View helpers of the settings pages.
 */
public final class ViewUtils {

    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClickTime;
    private static int lastViewId;

    private ViewUtils() {
    }

    /** True for a second click on the same view within half a second. */
    public static synchronized boolean isFastDoubleClick(View v) {
        long now = System.currentTimeMillis();
        boolean fast = v.getId() == lastViewId && now - lastClickTime < MIN_INTERVAL_MS;
        lastClickTime = now;
        lastViewId = v.getId();
        return fast;
    }
}
