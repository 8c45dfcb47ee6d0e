/*
 * Wraps one SharedPreferences file, opened from the SDK's application, with a chainable editor.
 * getInstance keeps one shared instance and replaces it whenever another file name is requested.
 * put and remove queue changes on a single Editor that apply writes out, and each Ex variant does
 * both in one call. Reads go straight to the preferences and do not see changes still queued.
 */
package com.lanvitor.fengche.lib.article.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.lanvitor.fengche.lib.article.ArticleSdk;

public class SimplePref {

    private static SimplePref instance;
    private static String prefName;

    public static SimplePref getInstance(String name) {
        // A new instance, with a fresh Editor, is made on first use or when the name changes; the
        // same name returns the same object with any queued changes.
        if (prefName == null || !prefName.equals(name) || instance == null) {
            instance = new SimplePref(getPref(name));
        }
        prefName = name;
        return instance;
    }

    public static SharedPreferences getPref(String name) {
        return ArticleSdk.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor editor;
    private SharedPreferences pref;

    public SimplePref(SharedPreferences pref) {
        this.pref = pref;
        // One Editor per instance is reused for every later put and remove, also after apply.
        editor = this.pref.edit();
    }

    public void apply() {
        // commit writes synchronously; apply, available from API 9, writes in the background.
        if (Build.VERSION.SDK_INT < 9) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public SimplePref remove(String key) {
        editor.remove(key);
        return this;
    }

    public void removeEx(String key) {
        remove(key).apply();
    }

    public SimplePref put(String key, boolean value) {
        editor.putBoolean(key, value);
        return this;
    }

    public void putEx(String key, boolean value) {
        put(key, value).apply();
    }

    public SimplePref put(String key, int value) {
        editor.putInt(key, value);
        return this;
    }

    public void putEx(String key, int value) {
        put(key, value).apply();
    }

    public SimplePref put(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    public void putEx(String key, String value) {
        put(key, value).apply();
    }

    /**
     * Reads use the stored values, so a put not yet applied still returns the old value or
     * defValue.
     */
    public boolean getBoolean(String key, boolean defValue) {
        return pref.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return pref.getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return pref.getString(key, defValue);
    }
}
