package com.lanvitor.fengche.fcwebviewlibrary.utils;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;

import java.util.List;
import java.util.Map;

/**
 * Turns a JSON text into the maps and lists it stands for, so a bridge result that is already
 * JSON reaches the page as an object and not as a quoted string.
 */
public class JsonUtil {

    private JsonUtil() {
    }

    /**
     * Returns a Map for a JSON object and a List for an array; text that is no JSON comes back as
     * the text itself when keepText is true, else as null.
     */
    public static Object stringToJson(String json, boolean keepText) {
        if (json == null) {
            return null;
        }
        String trimmed = json.trim();
        try {
            if (trimmed.startsWith("{")) {
                return SingleInstanceUtils.getGsonInstance().fromJson(trimmed,
                        new TypeToken<Map<String, Object>>() {
                        }.getType());
            }
            if (trimmed.startsWith("[")) {
                return SingleInstanceUtils.getGsonInstance().fromJson(trimmed,
                        new TypeToken<List<Object>>() {
                        }.getType());
            }
        } catch (JsonParseException e) {
            // Falls through to the text itself.
        }
        return keepText ? json : null;
    }
}
