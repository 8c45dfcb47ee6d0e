/*
 * Static helpers for reading loosely typed maps, such as the one getMapForJson builds from a JSON
 * string, and for recognising URI schemes that open apps. Each opt method returns the stored value
 * only when it is present and of the exact expected type, and otherwise returns a default. optInt
 * and optDouble accept only Double values.
 */
package com.lanvitor.sccwebviewlib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class SCCWEBVUtils {

    public static final String WEBV_VERSION = "1";
    public static final String WEBV_PLATFORM = "android";

    public static int optInt(Map map, String key, int defaultValue) {
        Object value = map.get(key);
        // instanceof already rejects null, so a missing key falls through to the default. The cast
        // truncates toward zero, so 3.9 gives 3 and -3.9 gives -3.
        if (value != null && value instanceof Double) {
            return (int) ((double) (Double) value);
        }
        return defaultValue;
    }

    public static String optString(Map map, String key, String defaultValue) {
        Object value = map.get(key);
        if (value != null && value instanceof String) {
            return (String) value;
        }
        return defaultValue;
    }

    public static double optDouble(Map map, String key, double defaultValue) {
        Object value = map.get(key);
        if (value != null && value instanceof Double) {
            return (Double) value;
        }
        return defaultValue;
    }

    public static String[] optStringArray(Map map, String key) {
        // A new empty array is returned when the key is missing, so callers can loop over the
        // result without a null check.
        String[] defaultValue = new String[0];
        Object value = map.get(key);
        if (value != null && value instanceof String[]) {
            return (String[]) value;
        }
        return defaultValue;
    }

    public static ArrayList optArrayList(Map map, String key) {
        // As with optStringArray, a missing key gives an empty list rather than null.
        ArrayList defaultValue = new ArrayList(0);
        Object value = map.get(key);
        if (value != null && value instanceof ArrayList) {
            return (ArrayList) value;
        }
        return defaultValue;
    }

    public static boolean optBoolean(Map map, String key, boolean defaultValue) {
        Object value = map.get(key);
        if (value != null && value instanceof Boolean) {
            return (Boolean) value;
        }
        return defaultValue;
    }

    /**
     * Unlike the other opt methods, this returns null when the key is missing or the value is not
     * a Map, so callers must check for null. The cast is unchecked.
     */
    public static Map<Object, Object> optMap(Map map, String key) {
        Object value = map.get(key);
        if (value != null && value instanceof Map) {
            return (Map<Object, Object>) value;
        }
        return null;
    }


    public static Map getMapForJson(String jsonStr) {
        Map map = new HashMap();
        JSONObject jsonObject;
        // Any parse failure is swallowed, so malformed input produces an empty map instead of an
        // exception.
        try {
            jsonObject = new JSONObject(jsonStr);

            Iterator<String> keyIter = jsonObject.keys();
            String key;
            Object value;
            while (keyIter.hasNext()) {
                key = keyIter.next();
                // Values are stored as JSONObject returns them, so nested objects and arrays are
                // not turned into Map or ArrayList.
                value = jsonObject.get(key);
                map.put(key, value);
            }
        } catch (Exception e) {
        }
        return map;
    }


    // webview 打开app专用
    public static boolean isIntentSchemeUri(String uriString) {
        // startsWith is case-sensitive, so only the lowercase prefix matches, and a null uriString
        // throws.
        return (uriString.startsWith("intent://"));
    }

    // webview 打开app专用
    public static boolean isAppSchemeUri(String uriString) {
        // This matches case-sensitively in the same way as isIntentSchemeUri.
        return (uriString.startsWith("android-app://"));
    }

}
