// Stand-in for the maker's kirin camera SDK (com.lanvitor.android.sdk.camera, not given): the
// camera's own preferences.
package com.lanvitor.android.sdk.camera.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    private final SharedPreferences prefs;

    public SpUtils(Context context) {
        prefs = context.getSharedPreferences("kirin_camera", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putValues(ContentValue... values) {
        SharedPreferences.Editor editor = prefs.edit();
        for (ContentValue value : values) {
            Object v = value.value;
            if (v instanceof Boolean) {
                editor.putBoolean(value.key, (Boolean) v);
            } else if (v instanceof Integer) {
                editor.putInt(value.key, (Integer) v);
            } else if (v instanceof Long) {
                editor.putLong(value.key, (Long) v);
            } else if (v instanceof Float) {
                editor.putFloat(value.key, (Float) v);
            } else {
                editor.putString(value.key, v == null ? null : v.toString());
            }
        }
        editor.apply();
    }

    public static class ContentValue {
        final String key;
        final Object value;

        public ContentValue(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
