package com.lanvitor.fengche.lib.pic.util;

public class GestureDetectorUtil {
    public static void init() {
    }
    public static void uninit() {
    }
}
