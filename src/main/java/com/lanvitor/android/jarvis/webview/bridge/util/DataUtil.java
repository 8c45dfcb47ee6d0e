package com.lanvitor.android.jarvis.webview.bridge.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the data maps the container hands to router callbacks.
 */
public final class DataUtil {

    private DataUtil() {
    }

    public static Map<String, Object> putData(Map<String, Object> data, String key, Object value) {
        Map<String, Object> map = data == null ? new HashMap<String, Object>() : data;
        map.put(key, value);
        return map;
    }
}
