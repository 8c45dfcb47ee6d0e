package com.lanvitor.fengche.lib.car.util;

public class PhoneUtil {
    public static String getPhoneNumber(String p0) {
        return null;
    }
    public static boolean isMobileNO(String p0) {
        return false;
    }
}
