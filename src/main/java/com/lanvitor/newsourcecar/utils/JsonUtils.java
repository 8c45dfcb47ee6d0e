package com.lanvitor.newsourcecar.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * JSON to maps and lists, for the car market's filter parameters.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /** A JSON object string as a map; an empty or invalid string gives an empty map. */
    public static Map<String, Object> string2Json(String json) {
        if (json == null || json.isEmpty()) {
            return new HashMap<>();
        }
        try {
            return jsonObject2Map(new JSONObject(json));
        } catch (JSONException e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }

    /** Nested objects and arrays become maps and lists; a key that fails to read is left out. */
    public static Map<String, Object> jsonObject2Map(JSONObject jsonObject) {
        Map<String, Object> map = new HashMap<>();
        if (jsonObject == null) {
            return map;
        }
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                map.put(key, convert(jsonObject.get(key)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    private static List<Object> jsonArray2List(JSONArray array) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                list.add(convert(array.get(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    private static Object convert(Object value) {
        if (value instanceof JSONObject) {
            return jsonObject2Map((JSONObject) value);
        } else if (value instanceof JSONArray) {
            return jsonArray2List((JSONArray) value);
        }
        return value;
    }
}
