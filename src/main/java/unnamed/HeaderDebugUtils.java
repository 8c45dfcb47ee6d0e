/*
 * Helpers that the header interceptor uses to read map values: integer parsing with a -1 fallback,
 * a dash for empty values, and a debug-flag check.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

public class HeaderDebugUtils {

    static int parseIntOrMinusOne(@Nullable String intStr) {
        int intVal = -1;
        // Null, empty or non-numeric input gives -1; "3" gives 3.
        if (!TextUtils.isEmpty(intStr)) {
            try {
                intVal = Integer.parseInt(intStr);
            } catch (Exception e) {
                intVal = -1;
                e.printStackTrace();
            }
        }
        return intVal;
    }

    static String headerValueOrDash(String key, ArrayMap<String, String> headerFields) {
        String value = headerFields.get(key);
        // Missing or empty values become "-", so every key still yields a non-empty header.
        if (TextUtils.isEmpty(value))
            value = "-";
        return value;
    }

    public static boolean isDebugEnabled(ArrayMap<String, String> headerFields) {
        // Debug is on only when "isDebug" parses to a positive number; "0", "true" or a missing
        // entry all mean off.
        if (parseIntOrMinusOne(headerFields.get("isDebug")) > 0) {
            return true;
        }
        return false;
    }
}
