package com.lanvitor.fengche.lib.base.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen sizes and dp/sp/px conversions.
 */
public class DisplayUtils {

    public static float dp2Px(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, metrics(context));
    }

    public static int dpToPxInt(Context context, float dpValue) {
        return Math.round(dp2Px(context, dpValue));
    }

    public static float px2Dp(Context context, float pxValue) {
        return pxValue / metrics(context).density;
    }

    public static int sp2px(Context context, float spValue) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, metrics(context)));
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenWidthPixels(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
