package com.lanvitor.cheniubaselib.util;

/**
 * String helpers of the cheniu base library: the base library's (blank and null-text checks)
 * and the wallet SDK's (joining arrays, URL checks) in one place.
 */
public class StringUtils extends com.lanvitor.sdk.wallet.utils.StringUtils {

    /** True for null, empty, blank or the text "null". */
    public static boolean isNULL(String s) {
        return com.lanvitor.baselib.util.StringUtils.isNULL(s);
    }

    /** A filter condition as sent to the server: "" for none or for the "unlimited" choice. */
    public static String formatCondition(String condition) {
        if (condition == null || condition.trim().length() == 0 || "不限".equals(condition.trim())) {
            return "";
        }
        return condition.trim();
    }
}
