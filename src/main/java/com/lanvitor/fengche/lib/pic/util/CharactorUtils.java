package com.lanvitor.fengche.lib.pic.util;

import android.text.TextUtils;

/**
 * Letter-case helpers.
 */
public class CharactorUtils {

    /**
     * The text with its first letter in upper case ("beautyShare" to "BeautyShare").
     */
    public static String toUpperCaseFirstOne(String text) {
        if (TextUtils.isEmpty(text) || Character.isUpperCase(text.charAt(0))) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
