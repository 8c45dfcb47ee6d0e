package com.lanvitor.android.sdk.splash.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Names the cached splash files: the MD5 of the url, the key their local path is kept under. */
public final class DiskCacheUtils {
    private DiskCacheUtils() {
    }

    public static String hashKey(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(key).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            return String.valueOf(String.valueOf(key).hashCode());
        }
    }
}
