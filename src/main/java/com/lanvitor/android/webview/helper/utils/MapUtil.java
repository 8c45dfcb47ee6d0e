package com.lanvitor.android.webview.helper.utils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/** Reads values of the maps a web page sends (JSON objects), with defaults. */
public final class MapUtil {

    private MapUtil() {
    }

    /** The value as text; the default when it is absent or null. */
    public static String optString(Map<?, ?> map, String key, String defaultValue) {
        Object value = map == null ? null : map.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (value instanceof Double && ((Double) value) == Math.rint((Double) value) && !Double.isInfinite((Double) value)) {
            // JSON numbers arrive as doubles: 12 is "12", not "12.0"
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    /** The value as a whole number; the default when it is absent or not a number. */
    public static int optInt(Map<?, ?> map, String key, int defaultValue) {
        Object value = map == null ? null : map.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return (int) Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /** The value as a list; an empty list when absent, an error when it is no list. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ArrayList optArrayList(Map<?, ?> map, String key) {
        Object value = map == null ? null : map.get(key);
        if (value == null) {
            return new ArrayList();
        }
        if (value instanceof Collection) {
            return new ArrayList((Collection) value);
        }
        throw new IllegalArgumentException("'" + key + "' is not a list: " + value);
    }

    /** The map as a React Native map, nested maps and lists included. */
    @SuppressWarnings("unchecked")
    public static WritableMap toWritableMap(Map<?, ?> map) {
        WritableMap result = Arguments.createMap();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            String key = String.valueOf(entry.getKey());
            Object value = entry.getValue();
            if (value == null) {
                result.putNull(key);
            } else if (value instanceof Boolean) {
                result.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                result.putInt(key, (Integer) value);
            } else if (value instanceof Number) {
                result.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Map) {
                result.putMap(key, toWritableMap((Map<?, ?>) value));
            } else if (value instanceof Collection) {
                result.putArray(key, toWritableArray((Collection<?>) value));
            } else {
                result.putString(key, String.valueOf(value));
            }
        }
        return result;
    }

    private static WritableArray toWritableArray(Collection<?> list) {
        WritableArray result = Arguments.createArray();
        for (Object value : list) {
            if (value == null) {
                result.pushNull();
            } else if (value instanceof Boolean) {
                result.pushBoolean((Boolean) value);
            } else if (value instanceof Integer) {
                result.pushInt((Integer) value);
            } else if (value instanceof Number) {
                result.pushDouble(((Number) value).doubleValue());
            } else if (value instanceof Map) {
                result.pushMap(toWritableMap((Map<?, ?>) value));
            } else if (value instanceof Collection) {
                result.pushArray(toWritableArray((Collection<?>) value));
            } else {
                result.pushString(String.valueOf(value));
            }
        }
        return result;
    }
}
