package com.lanvitor.fengche.lib.pic.util;

public class CharactorUtils {
    public static void toUpperCaseFirstOne(String p0) {
    }
}
