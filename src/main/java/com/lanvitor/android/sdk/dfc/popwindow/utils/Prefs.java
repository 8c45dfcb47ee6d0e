package com.lanvitor.android.sdk.dfc.popwindow.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The pop-up SDK's preferences: built once with the Builder, then read and written statically. */
public final class Prefs {

    private static SharedPreferences prefs;

    private Prefs() {
    }

    private static SharedPreferences prefs() {
        if (prefs == null) {
            throw new IllegalStateException("Prefs.Builder().build() must run first");
        }
        return prefs;
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    public static final class Builder {
        private Context context;
        private int mode = Context.MODE_PRIVATE;
        private String name;
        private boolean useDefault;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setPrefsName(String name) {
            this.name = name;
            return this;
        }

        /** Uses the app's default preferences file instead of the named one. */
        public Builder setUseDefaultSharedPreference(boolean useDefault) {
            this.useDefault = useDefault;
            return this;
        }

        public void build() {
            if (context == null) {
                throw new IllegalStateException("Prefs needs a Context");
            }
            String file = useDefault || name == null ? context.getPackageName() + "_preferences" : name;
            prefs = context.getSharedPreferences(file, mode);
        }
    }
}
