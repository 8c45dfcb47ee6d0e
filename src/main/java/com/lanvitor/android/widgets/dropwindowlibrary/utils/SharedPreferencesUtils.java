/*
 * Stores filter strings under caller-chosen keys in one private preferences file named by
 * KEY_SHAREPREFERENCES.
 */
package com.lanvitor.android.widgets.dropwindowlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
    public static final String KEY_SHAREPREFERENCES = "key_sharepreferences_filterLibrary";


    public static void setCarSourceFilter(Context context, String result,String key) {
        // A null value is ignored, leaving any earlier value in place; apply writes
        // asynchronously.
        if(result == null){
            return;
        }
        SharedPreferences.Editor editor = getSharePreferences(context).edit();
        editor.putString(key, result);
        editor.apply();
    }

    public static SharedPreferences getSharePreferences(Context context) {
        return context.getSharedPreferences(KEY_SHAREPREFERENCES,Context.MODE_PRIVATE);
    }

    public static String getCarSourceFilter(Context context,String key) {
        // Gives an empty string when the key was never set.
        return getSharePreferences(context).getString(key, "");
    }
}
