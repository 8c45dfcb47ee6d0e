package com.lanvitor.android.sdk.wallet.utils;

import org.json.JSONObject;

/**
 * Reads optional JSON values: a key that is missing or JSON null gives the default (null for
 * strings), never the text "null" that JSONObject.optString returns.
 */
public final class JsonHelper {

    private JsonHelper() {
    }

    public static String optString(JSONObject object, String key) {
        return optString(object, key, null);
    }

    public static String optString(JSONObject object, String key, String defaultValue) {
        if (object == null || !object.has(key) || object.isNull(key)) {
            return defaultValue;
        }
        return object.optString(key, defaultValue);
    }

    public static int optInt(JSONObject object, String key) {
        return object == null ? 0 : object.optInt(key, 0);
    }
}
