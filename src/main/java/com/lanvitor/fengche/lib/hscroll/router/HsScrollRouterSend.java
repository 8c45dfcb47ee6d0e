package com.lanvitor.fengche.lib.hscroll.router;

import com.lanvitor.fengche.lib.hscroll.activity.HsModelConfigActivity;
import java.util.Map;

public class HsScrollRouterSend {
    public static void goOtherPage(HsModelConfigActivity p0, String p1, int p2) {
    }
    public static String setJumpParams(String p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7) {
        return null;
    }
    public static Map<String, Object> setJumpParamsForDFCScanResult(String p0, String p1, String p2, String p3, String p4, String p5) {
        return null;
    }
}
