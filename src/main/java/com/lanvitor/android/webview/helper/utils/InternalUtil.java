package com.lanvitor.android.webview.helper.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

/** Helpers of the Tower web view library. */
public final class InternalUtil {

    /** Whether the library logs its work (set from TowerConfig's debug). */
    public static boolean DEBUG;

    private static final Gson GSON = new Gson();

    private InternalUtil() {
    }

    public static Gson getGson() {
        return GSON;
    }

    /** A JSON object as a map for the page; any other JSON value is the map's "result". */
    @SuppressWarnings("unchecked")
    public static Map<Object, Object> toMap(JsonElement json) {
        if (json != null && json.isJsonObject()) {
            return GSON.fromJson(json, Map.class);
        }
        Map<Object, Object> map = new HashMap<>();
        map.put("result", json == null || json.isJsonNull() ? null : GSON.fromJson(json, Object.class));
        return map;
    }

    /** Opens a map application at the place searched for; false when none is installed. */
    public static boolean startMapApplication(Context context, String keyword) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(keyword == null ? "" : keyword)));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
