package com.lanvitor.fengche.lib.pic.util;

import com.lanvitor.fengche.lib.pic.presenter.template.OnlineTemplateActivity;

public class DisplayUtils {
    public static void dpToPxInt(Object p0, double p1) {
    }
    public static float px2Dp(OnlineTemplateActivity p0, int p1) {
        return 0;
    }
}
