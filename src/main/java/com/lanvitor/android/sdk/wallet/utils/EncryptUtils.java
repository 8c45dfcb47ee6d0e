/*
 * Turns strings and file contents into MD5 digests written as lowercase hex. encryption and md5
 * both hash the UTF-8 bytes of a string with the same byte-to-hex loop, and differ only in which
 * failures they catch. encryptPassword adds a fixed prefix to the password, hashes it through
 * encryption and upper-cases the result. md5sum streams a file through the digest in 1 KB chunks.
 */
package com.lanvitor.android.sdk.wallet.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密工具类
 *
 */
public class EncryptUtils {
  public static String encryption(String plainText) {
    // Starts empty, so if MD5 is unavailable the caller gets "" rather than null.
    String re_md5 = new String();
    try {
      MessageDigest md;
      md = MessageDigest.getInstance("MD5");
      md.update(plainText.getBytes(Charset.forName("UTF-8")));
      byte b[] = md.digest();

      int i;

      StringBuilder buf = new StringBuilder("");
      for (int offset = 0; offset < b.length; offset++) {
        i = b[offset];
        // Java bytes are signed, so 0xAB reads as -85; adding 256 gives 171, which prints as "ab".
        if (i < 0) i += 256;
        // Pads values below 16 so every byte takes two characters: 10 becomes "0a", and the result
        // is always 32 characters.
        if (i < 16) buf.append("0");
        buf.append(Integer.toHexString(i));
      }

      re_md5 = buf.toString();

    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    return re_md5;
  }

  public static String md5(String plainText) {
    StringBuilder buf = new StringBuilder();
    try {
      MessageDigest md;
      md = MessageDigest.getInstance("MD5");
      md.update(plainText.getBytes(Charset.forName("UTF-8")));
      byte b[] = md.digest();

      int i;

      for (int offset = 0; offset < b.length; offset++) {
        i = b[offset];
        if (i < 0) i += 256;
        if (i < 16) buf.append("0");
        buf.append(Integer.toHexString(i));
      }

    } catch (Exception e) {
      // Any exception, including a NullPointerException from a null plainText, yields "" here;
      // encryption catches only NoSuchAlgorithmException, so a null input throws there.
      return "";
    }
    return buf.toString();
  }

  public static String encryptPassword(String pwd) {
    if (!TextUtils.isEmpty(pwd)) {
      // The prefix is part of the hash input, so changing it changes every stored or compared
      // password hash.
      pwd = "!@p542243_" + pwd;
      String temp = encryption(pwd);
      if (!TextUtils.isEmpty(temp)) {
        // Empty or null passwords return "" before hashing. The upper-case output differs in case
        // from encryption and md5 for the same input.
        return temp.toUpperCase();
      } else {
        return "";
      }
    } else {
      return "";
    }
  }

  /** The MD5 of a file's contents as lowercase hex, or null when it cannot be read. */
  public static String md5sum(File file) {
    byte[] buffer = new byte[1024];
    int numRead;
    try (InputStream fis = new FileInputStream(file)) {
      MessageDigest md5 = MessageDigest.getInstance("MD5");
      // read returns -1 at end of stream, which ends the loop; each chunk is fed with its real
      // length, so a short final read adds no stale buffer bytes.
      while ((numRead = fis.read(buffer)) > 0) {
        md5.update(buffer, 0, numRead);
      }
      StringBuilder hex = new StringBuilder();
      for (byte b : md5.digest()) {
        // b & 0xff maps the signed byte to 0..255 so %02x prints two digits and no sign.
        hex.append(String.format("%02x", b & 0xff));
      }
      return hex.toString();
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }
}
