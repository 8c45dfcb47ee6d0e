package com.lanvitor.fengche.lib.baseview.utils;

import android.content.Context;

/**
 * dp / px conversion by the context's display density.
 */
public class FCBaseDisplayUtils {

    public static int dpToPxInt(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float px2Dp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
