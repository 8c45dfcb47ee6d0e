/*
 * Reads typed values out of loosely typed maps built from JSON and turns a JSON object string into
 * such a map. Each opt method returns its value only when the stored object has the exact expected
 * runtime type, and otherwise returns a default. getMapForJson fills a HashMap with the top-level
 * entries of an org.json JSONObject, so nested values keep their org.json types.
 */
package com.lanvitor.fengche.fcwebviewlibrary.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class FCHybridMapUtil {
    /**
     * JSON numbers may arrive as Double, Long or Integer; doubles are truncated, e.g. 2.9 gives 2.
     */
    public static int optInt(Map map, String key, int defaultValue) {
        // A Long outside the int range keeps only its low 32 bits, e.g. 4294967297L gives 1.
        Object object = map.get(key);
        if (object != null) {
            if (object instanceof Double) {
                return ((Double) object).intValue();
            } else if (object instanceof Long) {
                return ((Long) object).intValue();
            } else if (object instanceof Integer) {
                return (Integer) object;
            }
        }
        return defaultValue;
    }

    public static String optString(Map map, String key, String defaultValue) {
        Object object = map.get(key);
        if (object != null && object instanceof String) {
            return (String) object;
        }
        return defaultValue;
    }

    /**
     * Accepts only a Double, so a whole number stored as Integer or Long, such as 3, returns the
     * default.
     */
    public static double optDouble(Map map, String key, double defaultValue) {
        Object object = map.get(key);
        if (object != null && object instanceof Double) {
            return (Double) object;
        }
        return defaultValue;
    }

    public static String[] optStringArray(Map map, String key) {
        // A missing or mistyped value gives a new empty array rather than null.
        String[] defaultValue = new String[0];
        Object object = map.get(key);
        if (object != null && object instanceof String[]) {
            return (String[]) object;
        }
        return defaultValue;
    }

    public static ArrayList optArrayList(Map map, String key) {
        ArrayList defaultValue = new ArrayList(0);
        Object object = map.get(key);
        if (object != null && object instanceof ArrayList) {
            return (ArrayList) object;
        }
        return defaultValue;
    }

    public static boolean optBoolean(Map map, String key, boolean defaultValue) {
        Object object = map.get(key);
        if (object != null && object instanceof Boolean) {
            return (Boolean) object;
        }
        return defaultValue;
    }

    /**
     * Unlike the other lookups it returns null when absent, so callers must check; a nested
     * JSONObject from getMapForJson is not a Map and also gives null.
     */
    public static Map<Object, Object> optMap(Map map, String key) {
        Object object = map.get(key);
        if (object != null && object instanceof Map) {
            return (Map<Object, Object>) object;
        }
        return null;
    }

    /**
     * Only top-level keys are copied; a nested object or array stays a JSONObject or JSONArray,
     * and a JSON null is stored as JSONObject.NULL rather than Java null.
     */
    public static Map getMapForJson(String jsonStr)
    {
        Map map = new HashMap();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            Iterator keyIter = jsonObject.keys();
            String key;
            Object value;
            while (keyIter.hasNext()) {
                key = (String) keyIter.next();
                value = jsonObject.get(key);
                map.put(key, value);
            }

        } catch (Exception e) {
            // invalid JSON: return what was collected so far
        }
        return map;
    }
}
