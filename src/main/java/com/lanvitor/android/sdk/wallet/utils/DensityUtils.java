package com.lanvitor.android.sdk.wallet.utils;

import android.content.Context;

/** Screen sizes and dp conversion. */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
