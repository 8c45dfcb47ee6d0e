package com.lanvitor.android.sdk.dfc.popwindow.utils;

import android.content.res.Resources;

/** dp to pixels on the device's screen. */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
