/*
 * Maps a null string to "" and returns any other string unchanged.
 */
package com.lanvitor.android.sdk.shareutil;

class StringUtils {
    public static String nonNull(String in) {
        return in == null ? "" : in;
    }
}
