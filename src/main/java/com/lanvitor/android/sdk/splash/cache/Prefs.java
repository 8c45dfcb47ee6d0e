package com.lanvitor.android.sdk.splash.cache;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Static access to one SharedPreferences file, set up once by {@link Builder#build()} (the
 * splash SDK keeps its data, file paths and rotation list here).
 */
public final class Prefs {
    private static SharedPreferences prefs;

    private Prefs() {
    }

    private static SharedPreferences get() {
        if (prefs == null) {
            throw new IllegalStateException("Prefs is not built: call new Prefs.Builder()...build() first");
        }
        return prefs;
    }

    public static String getString(String key, String defValue) {
        return get().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        get().edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        get().edit().remove(key).apply();
    }

    public static class Builder {
        private Context context;
        private int mode = ContextWrapper.MODE_PRIVATE;
        private String prefsName;
        private boolean useDefault;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setPrefsName(String prefsName) {
            this.prefsName = prefsName;
            return this;
        }

        /** With true and no name given, the app's default preferences are used. */
        public Builder setUseDefaultSharedPreference(boolean useDefault) {
            this.useDefault = useDefault;
            return this;
        }

        public void build() {
            if (context == null) {
                throw new RuntimeException("Context not set, please set context before building the Prefs instance.");
            }
            if (prefsName == null && useDefault) {
                prefs = PreferenceManager.getDefaultSharedPreferences(context);
            } else {
                prefs = context.getSharedPreferences(prefsName == null ? context.getPackageName() + "_preferences" : prefsName, mode);
            }
        }
    }
}
