package com.lanvitor.cardetail.utils;

/**
 * Base64 text of the car detail library's stored objects: the source-car library's codec (joined,
 * one copy).
 */
public final class Base64 {

    private Base64() {
    }

    public static String encode(byte[] data) {
        return com.lanvitor.sourcecar.Base64.encode(data);
    }

    public static byte[] decode(String str) {
        return com.lanvitor.sourcecar.Base64.decode(str);
    }
}
