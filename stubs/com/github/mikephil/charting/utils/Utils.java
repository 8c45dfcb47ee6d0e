// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry):
// the unit conversions the charts and renderers use.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class Utils {

    private static DisplayMetrics metrics;

    private Utils() {
    }

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    private static DisplayMetrics metrics() {
        return metrics != null ? metrics : Resources.getSystem().getDisplayMetrics();
    }

    public static float convertDpToPixel(float dp) {
        return dp * metrics().density;
    }

    public static float convertPixelsToDp(float px) {
        return px / metrics().density;
    }
}
