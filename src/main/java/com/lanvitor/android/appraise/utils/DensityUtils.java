package com.lanvitor.android.appraise.utils;

import android.content.Context;

/** dp to pixels on the device's screen. */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
