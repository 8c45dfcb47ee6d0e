/*
 * Static helpers that store and read string and boolean values in one private SharedPreferences
 * file, which is opened on first use.
 */
package com.lanvitor.fengche.clipboard.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvitor.fengche.FengCheAppLike;

public class SharePref {
    private static SharedPreferences prefs;

    /**
     * Opens the file on the first call and reuses it afterwards; this needs the application
     * context from FengCheAppLike to exist already.
     */
    public static SharedPreferences getInstance() {
        if (prefs == null)
            prefs = FengCheAppLike.getContext().getSharedPreferences("perpetual_pref", Context.MODE_PRIVATE);
        return prefs;
    }

    public static void putPrefData(String key, String value) {
        SharedPreferences.Editor editor = getInstance().edit();
        editor.putString(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right afterwards sees the new value.
        editor.apply();
    }

    public static void putPrefData(String key, boolean value) {
        SharedPreferences.Editor editor = getInstance().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static String getPrefData(String key, String defValue) {
        return getInstance().getString(key, defValue);
    }

    public static boolean getPrefData(String key, boolean defValue) {
        return getInstance().getBoolean(key, defValue);
    }
}
