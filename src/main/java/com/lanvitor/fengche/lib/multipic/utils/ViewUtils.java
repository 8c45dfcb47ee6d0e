package com.lanvitor.fengche.lib.multipic.utils;

import android.content.Context;

/**
 * dp conversion by the context's display density.
 */
public class ViewUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
