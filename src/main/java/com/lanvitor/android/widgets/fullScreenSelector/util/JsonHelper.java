/*
 * Reads string and int fields from a JSONObject, giving a default when the key is missing or holds
 * JSON null.
 */
package com.lanvitor.android.widgets.fullScreenSelector.util;

import org.json.JSONObject;

public class JsonHelper {
    private static String TAG = "JsonConvertHelper";

    public static String optString(JSONObject jsonObject, String key, String defultValue) {
        // isNull is true both for an absent key and for JSON null, so neither case yields the text
        // form of null.
        if (jsonObject.isNull(key)) {
            return defultValue;
        } else {
            return jsonObject.optString(key, defultValue);
        }
    }

    public static String optString(JSONObject jsonObject, String key) {
        return optString(jsonObject, key, null);
    }

    public static int optInt(JSONObject jsonObject, String key) {
        if (jsonObject.isNull(key)) {
            return 0;
        } else {
            return jsonObject.optInt(key);
        }
    }

}
