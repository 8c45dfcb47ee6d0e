package com.lanvitor.baselib.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and unit conversions.
 */
public class DensityUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Sizes the server gives in pixels of its 2x design (e.g. a tag image 60 px wide) turned into
     * this screen's pixels.
     */
    public static int px2px(Context context, float designPx) {
        return (int) (designPx * context.getResources().getDisplayMetrics().density / 2f + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
