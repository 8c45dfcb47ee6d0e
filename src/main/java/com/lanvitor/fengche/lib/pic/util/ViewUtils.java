package com.lanvitor.fengche.lib.pic.util;

import android.widget.TextView;

public class ViewUtils {
    public static int dp2px(int p0) {
        return 0;
    }
    public static TextView findById(Object p0, int p1) {
        return null;
    }
}
