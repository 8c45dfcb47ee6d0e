package com.lanvitor.fengche;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Transliterate unicode characters to ASCII
 */
public final class Unidecode {
    private Unidecode() {
        super();
    }

    private static final String[][] table;

    public static String decode(String source) {
        if (source == null) return "";

        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < source.length(); i++) {
            char current = source.charAt(i);

            // We only handle BMP at the moment
            int codePoint = source.codePointAt(i);

            if (codePoint < 0x80) {
                builder.append(current);
            } else if (codePoint > 0xffff) {
                builder.append("");
            } else {
                // Tables are split into 256-entry blocks: code point 0x4E2D uses block 0x4E, entry
                // 0x2D.
                String[] block = loadTable(codePoint >> 8);
                if ((block != null) && (block.length > (codePoint % 256)))
                    builder.append(block[codePoint % 256]);
            }
        }

        // Trimmed because table entries may add trailing spaces.
        return builder.toString().trim();
    }

    private static String[] loadTable(int block) {
        String[] loaded = table[block];

        if (loaded == null) {
            InputStream resource = null;

            try {
                // Block 0x4E loads resource /data/X04e; one line per entry.
                resource = Unidecode.class.getResourceAsStream(String.format("/data/X%03x", block));
                BufferedReader reader = new BufferedReader(new InputStreamReader(resource));

                String line;
                int pos = 0;
                loaded = new String[256];
                while ((line = reader.readLine()) != null) {
                    loaded[pos++] = line;
                }
                table[block] = loaded;
            } catch (Exception e) {
                // A failed load is cached as an empty array so the resource is not retried; later
                // lookups return null and the character is dropped.
                table[block] = new String[]{};
            } finally {
                if (resource != null) {
                    try {
                        resource.close();
                    } catch (IOException e) {
                        //ignore
                    }
                }
            }
        } else if (loaded.length == 0) {
            return null;
        }

        return loaded;
    }

    public static String initials(String source) {
        if (source == null) return "";

        StringBuilder builder = new StringBuilder();
        // Matches the first word character and each word character after whitespace, e.g. "Zhong
        // Guo" gives "ZG".
        Pattern pattern = Pattern.compile("^\\w|\\s+\\w");
        Matcher matcher = pattern.matcher(Unidecode.decode(source));
        while (matcher.find()) {
            builder.append(matcher.group().replaceAll(" ", ""));
        }

        return builder.toString();
    }

    static {
        table = new String[256][];
    }
}
