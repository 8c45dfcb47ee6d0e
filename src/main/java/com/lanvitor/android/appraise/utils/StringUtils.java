package com.lanvitor.android.appraise.utils;

/** Text helpers of the appraisal screens. */
public final class StringUtils {

    private StringUtils() {
    }

    /** The text, or "" for null, so it can be shown as it is. */
    public static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
