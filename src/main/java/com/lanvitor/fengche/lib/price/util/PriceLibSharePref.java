/*
 * Static helpers that read and write string and boolean values in a caller-supplied
 * SharedPreferences, so callers don't handle the Editor themselves.
 */
package com.lanvitor.fengche.lib.price.util;

import android.content.SharedPreferences;

/**
 * 用于读写 SharedPreferences，写入时使用异步的 apply。
 */
public class PriceLibSharePref {
  public static void putPrefData(SharedPreferences pref, String key, String value) {
    SharedPreferences.Editor editor = pref.edit();
    editor.putString(key, value);
    editor.apply();
  }

  public static void putPrefData(SharedPreferences pref, String key, boolean value) {
    SharedPreferences.Editor editor = pref.edit();
    editor.putBoolean(key, value);
    editor.apply();
  }

  public static String getPrefData(SharedPreferences pref, String key, String defaultValue) {
    // SharedPreferences throws ClassCastException if the key holds a value of another type, so
    // each key should always be read with the overload that matches how it was written.
    return pref.getString(key, defaultValue);
  }

  public static boolean getPrefData(SharedPreferences pref, String key, boolean defaultValue) {
    return pref.getBoolean(key, defaultValue);
  }
}
