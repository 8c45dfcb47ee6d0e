package com.lanvitor.android.sdk.mobstat.lib.utils;

import java.security.MessageDigest;

/** Text helpers of the statistics. */
public final class StringUtil {

    private StringUtil() {
    }

    /** The lowercase hex MD5 of the UTF-8 text. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
