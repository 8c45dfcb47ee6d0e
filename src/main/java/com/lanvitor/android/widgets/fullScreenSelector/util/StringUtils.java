package com.lanvitor.android.widgets.fullScreenSelector.util;

/** Text checks of the selectors. */
public final class StringUtils {

    private StringUtils() {
    }

    /** True for null, empty or only white space. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** True for null, empty, or the text "null" sent by the server. */
    public static boolean isNULL(String s) {
        return s == null || s.isEmpty() || "null".equalsIgnoreCase(s.trim());
    }
}
