package com.lanvitor.fengche.sdk.settinglibrary.utils;

import android.content.Context;

/**
 * Screen measures of the settings pages.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    /** The status bar's height in px (0 when the system does not say). */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
