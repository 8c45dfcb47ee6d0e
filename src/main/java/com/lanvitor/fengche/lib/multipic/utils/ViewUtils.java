package com.lanvitor.fengche.lib.multipic.utils;

import android.content.Context;

public class ViewUtils {
    public static int dp2px(Context p0, int p1) {
        return 0;
    }
}
