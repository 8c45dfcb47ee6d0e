package com.lanvitor.fengche.android.sdk.scanlicence.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Image helpers of the scanner: the file's md5 (the upload's object key) and the address of the
 * uploaded picture scaled for recognition.
 */
public class ImageUtil {

    /** Hex md5 of the file's bytes; the current time when the file cannot be read. */
    public static String md5sum(File file) {
        byte[] buffer = new byte[8192];
        try {
            InputStream input = new FileInputStream(file);
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                int length;
                while ((length = input.read(buffer)) > 0) {
                    digest.update(buffer, 0, length);
                }
                StringBuilder hex = new StringBuilder();
                for (byte b : digest.digest()) {
                    hex.append(String.format("%02x", b & 0xff));
                }
                return hex.toString();
            } finally {
                input.close();
            }
        } catch (Exception e) {
            return "" + System.currentTimeMillis();
        }
    }

    /**
     * The uploaded picture's address with the file store's resize parameter, e.g. factor 1.5 gives
     * "...?x-oss-process=image/resize,p_150"; an address that already has one is kept as it is.
     */
    public static String getResizeImageUrl(String url, float factor) {
        if (url == null || url.contains("x-oss-process")) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "x-oss-process=image/resize,p_" + Math.round(factor * 100);
    }
}
