/*
 * Checks for plain unsigned decimal numbers.
 */
package com.lanvitor.android.sdk.dfc.popwindow.utils;

import android.text.TextUtils;

public class StringUtils {
    /**
     * 验证字符串是否为数字（可带小数部分）
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        //字符串的正则表达式：由数字组成，可带小数部分
        String pattern = "\\d+(\\.\\d+)?";
        // '12.5' passes; '12.', '.5' and '-3' fail; empty input is rejected earlier.
        return str.matches(pattern);
    }
}
