package com.lanvitor.baselib.util;

import java.text.DecimalFormat;

/**
 * String helpers of the base library.
 */
public class StringUtils {

    /** True for null, empty, blank or the text "null" (servers send it for missing values). */
    public static boolean isNULL(String s) {
        return s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim());
    }

    /** True for null, empty or only white space. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** The integer the text holds, or def when it holds none. */
    public static int toInt(String s, int def) {
        if (isBlank(s)) {
            return def;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A price in yuan with two decimals and thousands separators, e.g. 1,234.50. */
    public static String doubleToPriceString(double value) {
        return new DecimalFormat("#,##0.00").format(value);
    }

    /** A bank card number in groups of four digits, e.g. "6222 0200 1234". */
    public static String formatBankCardNo(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        String digits = cardNo.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }
}
