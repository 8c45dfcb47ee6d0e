package com.lanvitor.fengche.lib.multipic.utils;

public class ViewIdUtils {
    public static String generateViewId() {
        return null;
    }
}
