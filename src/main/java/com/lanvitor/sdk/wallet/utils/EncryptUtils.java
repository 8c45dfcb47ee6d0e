/*
 * Provides static hashing and Base64 helpers that keep no state of their own beyond the hexDigits
 * table read by toHexString. The file path streams a file through a MessageDigest in 1024-byte
 * chunks and passes the digest bytes to toHexString. The string hashes, encryption and md5,
 * instead hash the text's UTF-8 bytes and build lowercase hex themselves, padding each byte to two
 * digits. Errors are caught and printed or swallowed, so callers get null from the file digest or
 * an empty string from the text digests instead of an exception.
 */
package com.lanvitor.sdk.wallet.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * @description: 加密工具类
 */
public class EncryptUtils {
    private static final char[] hexDigits = {};

    /**
     * Each byte becomes two characters looked up in hexDigits: the high nibble ((b & 0xf0) >>> 4)
     * and then the low nibble (b & 0xf). For example, 0xA3 gives indices 10 and 3; masking before
     * shifting keeps a negative byte from producing a negative index.
     */
    public static String toHexString(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (int i = 0; i < b.length; i++) {
            sb.append(hexDigits[(b[i] & 0xf0) >>> 4]);
            sb.append(hexDigits[b[i] & 0xf]);
        }
        return sb.toString();
    }

    public static String md5sum(String filename) {
        return md5sum(new File(filename));
    }

    public static String md5sum(File file) {
        InputStream fis;
        byte[] buffer = new byte[1024];
        int numRead;
        // Stays null if opening, hashing or reading throws, since the catch below leaves it
        // untouched.
        String ret = null;
        MessageDigest md5;
        try {
            fis = new FileInputStream(file);
            md5 = MessageDigest.getInstance("");
            // read returns -1 at end of stream, which ends the loop; only the numRead bytes
            // actually filled are fed to the digest.
            while ((numRead = fis.read(buffer)) > 0) {
                md5.update(buffer, 0, numRead);
            }
            fis.close();
            ret = toHexString(md5.digest());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    /**
     * 将字符串使用base64编码
     *
     * @param msg
     * @return
     */
    public static String base64encode(String msg) {
        // getBytes() uses the platform default charset; NO_WRAP keeps the encoded result on a
        // single line.
        String encode = Base64.encodeToString(msg.getBytes(), Base64.NO_WRAP);
        return encode;
    }

    /**
     * 将字符串使用base64解码
     *
     * @param msg
     * @return
     */
    public static String base64decode(String msg) {
        byte[] bytes = Base64.decode(msg, Base64.NO_WRAP);
        // The decoded bytes are turned back into text with the platform default charset.
        return new String(bytes);
    }

    /**
     * 计算摘要并转为十六进制字符串
     *
     * @param msg
     * @return
     */
    public static String encryption(String msg) {
        String resultString = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            digest.update(msg.getBytes(Charset.forName("UTF-8")));

            final byte[] resultByte = digest.digest();

            StringBuffer sb = new StringBuffer("");
            for (int i = 0; i < resultByte.length; i++) {

                int c = resultByte[i];
                // Java bytes are signed, so adding 256 maps -3 to 253, which prints as "fd".
                if (c < 0) {
                    c += 256;
                }
                // Values below 16 produce one hex digit, so a leading "0" keeps two characters per
                // byte, e.g. 10 becomes "0a".
                if (c < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(c));
            }
            resultString = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return resultString;
    }
    
    public static String md5(String text) {
        StringBuffer sb = new StringBuffer();
        String resultString = "";
        try {
            byte[] resultBytes;
            MessageDigest digest = MessageDigest.getInstance("");
            digest.update(text.getBytes(Charset.forName("UTF-8")));
            resultBytes = digest.digest();
            for (int i = 0; i < resultBytes.length; i++) {
                int c = resultBytes[i];
                if (c < 0) {
                    c += 256;
                }
                if (c < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(c));
            }
        }
        catch (Exception ex) {
            // Any failure returns the empty string before the partially filled buffer is read.
            return resultString;
        }
        resultString = sb.toString();
        return resultString;
    }
    
}
