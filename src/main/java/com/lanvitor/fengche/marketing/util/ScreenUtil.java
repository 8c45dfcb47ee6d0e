package com.lanvitor.fengche.marketing.util;

import android.content.Context;

/**
 * Screen measures of the marketing charts.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    /** The status bar's height in px, or 0 when the system does not give one. */
    public static int getStatusBarHeight0(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
