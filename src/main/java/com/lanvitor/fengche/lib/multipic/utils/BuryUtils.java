package com.lanvitor.fengche.lib.multipic.utils;

import java.util.Map;

public class BuryUtils {
    public static void onBury(String p0) {
    }
    public static void onBury(String p0, Map<String, String> p1) {
    }
}
