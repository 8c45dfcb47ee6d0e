package com.lanvitor.fengche.sdk.fcorderlibrary.utils;

import android.text.TextUtils;

/**
 * Text shown for an order's values: an empty value shows as "—" (or "暂无"), a value with a unit
 * shows as the value, a space and the unit.
 */
public final class StringYUtils {

    private static final String CENTER_LINE = "—";
    private static final String TEMPORARY_NO = "暂无";

    private StringYUtils() {
    }

    public static String replaceEmptyStrToCenterLine(String s) {
        return replaceEmptyStrToOther(s, CENTER_LINE);
    }

    public static String replaceEmptyStrToTemporaryNo(String s) {
        return replaceEmptyStrToOther(s, TEMPORARY_NO);
    }

    public static String replaceEmptyStrToCenterLineAndMillion(String s) {
        return replaceEmptyStrToOtherStrAndUnit(s, CENTER_LINE, "万元");
    }

    public static String replaceEmptyStrToCenterLineAndElement(String s) {
        return replaceEmptyStrToOtherStrAndUnit(s, CENTER_LINE, "元");
    }

    public static String replaceEmptyStrToPeriod(String s) {
        return replaceEmptyStrToOtherStrAndUnit(s, CENTER_LINE, "期");
    }

    /** Returns other for null or empty input, so the getters never return null. */
    private static String replaceEmptyStrToOther(String orign, String other) {
        return TextUtils.isEmpty(orign) ? other : orign;
    }

    /** Null and "" return otherStr; otherwise "3" with "元" gives "3 元". */
    private static String replaceEmptyStrToOtherStrAndUnit(String orign, String otherStr, String unit) {
        return TextUtils.isEmpty(orign) ? otherStr : orign.concat(" " + unit);
    }
}
