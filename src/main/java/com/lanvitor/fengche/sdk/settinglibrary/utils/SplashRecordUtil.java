/*
 * Keeps one in-memory static flag, true until addFalseFromWelComeTag runs and restored by
 * resetFromWelComeTag; a new process starts with true.
 */
package com.lanvitor.fengche.sdk.settinglibrary.utils;

public class SplashRecordUtil {
    private static boolean fromWelcomeTag = true;
    public static void addFalseFromWelComeTag(){
        fromWelcomeTag = false;
    }
    public static void resetFromWelComeTag(){
        fromWelcomeTag = true;
    }
    public static boolean isCurrentDirectFromWelcome(){
        return fromWelcomeTag;
    }
}
