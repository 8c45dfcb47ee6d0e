package com.lanvitor.android.sdk.dfc.popwindow.utils;

import java.security.MessageDigest;

/** Names of cached files. */
public final class DiskCacheUtils {

    private DiskCacheUtils() {
    }

    /** The MD5 of the key in hex (a file name for an address). */
    public static String hashKey(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(key).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(String.valueOf(key).hashCode());
        }
    }
}
