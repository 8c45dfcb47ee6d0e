package com.lanvitor.fengche.sdk.addcustomerlibrary.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Maps characters up to 0xFFFF to ASCII using 256 tables of 256 entries each. A table is loaded on
 * first use and cached in blockCache.
 */
public final class Unidecode {

    /**
     * Cache for lazy loaded blocks (string arrays).
     */
    private static final String[][] blockCache = new String[256][];

    /**
     * Converts input string with unicode symbols to its ascii representation.
     *
     * @param s input string
     * @return string with ascii representations of original unicode symbols
     */
    public static String decode(String s) {
        // Null gives "", never null.
        if (s == null) {
            return "";
        }

        StringBuilder buf = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Code points above 0xFFFF fall through both branches and add nothing.
            int cp = s.codePointAt(i);

            // ASCII is copied unchanged.
            if (cp < 0x80) {
                buf.append(c);
            } else if (cp <= 0xFFFF) {
                // High byte picks the table, low byte the entry: 0x4E2D gives block 0x4E and index
                // 0x2D.
                int blockId = cp >> 8;
                int index = cp % 0x100;

                String[] block = loadBlock(blockId);
                // A table that failed to load (null) drops the character.
                if (block != null && block.length > index) {
                    buf.append(block[index]);
                }
            }
        }
        // Leading and trailing whitespace left by the mapping is removed.
        return buf.toString().trim();
    }

    /**
     * Initials of string: the first char of each word of the decoded string.
     *
     * @param s input string
     * @return initials
     */
    public static String initials(String s) {
        if (s == null) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        String decodestr = decode(s);
        // Matches the first word character at the start, or a whitespace run plus the next word
        // character. Spaces are removed below, so "zhong guo" gives "zg".
        Pattern pattern = Pattern.compile("^\\w|\\s+\\w");
        Matcher matcher = pattern.matcher(decodestr);
        while (matcher.find()) {
            String word = matcher.group();
            result.append(word.replaceAll(" ", ""));

        }
        return result.toString();
    }

    /**
     * Load characters data stored in the resource /data/Xnnn.
     *
     * @param blockId Id (nnn) of the block to load. Hex values.
     * @return array of characters represented by strings.
     */
    private static String[] loadBlock(int blockId) {
        String[] result = blockCache[blockId];
        if (result == null) {
            InputStream strm = null;
            try {
                // Resource name has three lowercase hex digits: block 0x4e reads "/data/X04e".
                strm = Unidecode.class.getResourceAsStream(String.format("/data/X%03x", blockId));
                BufferedReader reader = new BufferedReader(new InputStreamReader(strm));
                result = new String[256];
                int i = 0;
                String s;
                while ((s = reader.readLine()) != null) {
                    result[i++] = s;
                }
                blockCache[blockId] = result;
            } catch (Exception e) {
                // A failed load is cached as an empty array so the resource is not read again. The
                // check below turns it into null.
                blockCache[blockId] = new String[0];
                return result;
            } finally {
                if (strm != null) {
                    try {
                        strm.close();
                    } catch (IOException e) {

                    }
                }
            }
        }
        if (result.length == 0) {
            return null;
        } else {
            return result;
        }
    }

    /**
     * Static methods only, so no instances.
     */
    private Unidecode() {

    }
}
