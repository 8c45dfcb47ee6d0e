package com.lanvitor.takephoto.utils;

import android.content.Context;

/** dp to pixels on the given context's screen, rounded. */
public class DpUtils {
    public static int dp2px(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
