package com.lanvitor.android.router.core;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The query part of a route: split into names and values, and decoded.
 */
public final class QueryString {

    private QueryString() {
    }

    /**
     * Splits an encoded query into alternating names and values, still encoded; a name without
     * "=" gets the value null. A null or empty query gives an empty list.
     */
    public static List<String> toNamesAndValues(String encodedQuery) {
        List<String> result = new ArrayList<>();
        if (encodedQuery == null || encodedQuery.isEmpty()) {
            return result;
        }
        for (int pos = 0; pos <= encodedQuery.length(); ) {
            int ampersand = encodedQuery.indexOf('&', pos);
            if (ampersand == -1) {
                ampersand = encodedQuery.length();
            }
            int equals = encodedQuery.indexOf('=', pos);
            if (equals == -1 || equals > ampersand) {
                result.add(encodedQuery.substring(pos, ampersand));
                result.add(null);
            } else {
                result.add(encodedQuery.substring(pos, equals));
                result.add(encodedQuery.substring(equals + 1, ampersand));
            }
            pos = ampersand + 1;
        }
        return result;
    }

    /**
     * Decodes %XX escapes (as UTF-8) and '+' as a space; a '%' not followed by two hex digits is
     * kept as it is.
     */
    public static String urlDecode(String encoded) {
        if (encoded == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length());
        byte[] bytes = encoded.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            if (b == '%' && i + 2 < bytes.length && hex(bytes[i + 1]) >= 0 && hex(bytes[i + 2]) >= 0) {
                out.write((hex(bytes[i + 1]) << 4) | hex(bytes[i + 2]));
                i += 2;
            } else if (b == '+') {
                out.write(' ');
            } else {
                out.write(b);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static int hex(byte c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        return -1;
    }
}
