package com.lanvitor.takephoto.utils;

import android.content.Context;

/**
 * dp to pixels on the context's screen.
 */
public final class DpUtils {

    private DpUtils() {
    }

    public static int dp2px(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
