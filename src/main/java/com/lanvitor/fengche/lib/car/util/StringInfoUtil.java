package com.lanvitor.fengche.lib.car.util;

public class StringInfoUtil {
    public static String objectToString(Object p0) {
        return null;
    }
    public static boolean validEnginNumber(String p0) {
        return false;
    }
}
