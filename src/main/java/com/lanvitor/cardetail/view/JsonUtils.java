/*
 * Reads a string value from a JSONObject, falling back to the last value read when getString
 * fails.
 */
package com.lanvitor.cardetail.view;

import android.support.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * Shared by every call on every thread. A getString failure returns the value from the
     * previous successful call, which may come from a different object and key; for example, after
     * reading "x", a failing read returns "x" again.
     */
    private static String lastParsed = "";

    /**
     * 从不同的Json中取值,如果取不到,则返回上次返回的非空的值. 已经修正了Json空值的问题.
     */
    public static String parseString(@Nullable JSONObject jsonObj, @Nullable String key) {
        // isNull is true both for a missing key and for an explicit JSON null, so both give "" and
        // leave lastParsed unchanged.
        if (jsonObj == null || jsonObj.isNull(key)) {
            return "";
        }
        try {
            lastParsed = jsonObj.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return lastParsed;
    }
}
