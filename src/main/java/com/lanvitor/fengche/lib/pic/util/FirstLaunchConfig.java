package com.lanvitor.fengche.lib.pic.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Remembers what the picture library has shown once (first launch of a feature), in the app's
 * default preferences or in the library's own file.
 */
public class FirstLaunchConfig {

    private static FirstLaunchConfig instance;

    private final SharedPreferences preferences;

    private FirstLaunchConfig(Builder builder) {
        preferences = builder.useDefaultSharedPreference
                ? PreferenceManager.getDefaultSharedPreferences(builder.context)
                : builder.context.getSharedPreferences("piclib_first_launch", builder.mode);
    }

    public static FirstLaunchConfig getInstance() {
        return instance;
    }

    /**
     * True the first time a key is asked about, false afterwards.
     */
    public boolean isFirstLaunch(String key) {
        String name = "first_launch_" + key;
        boolean first = preferences.getBoolean(name, true);
        if (first) {
            preferences.edit().putBoolean(name, false).apply();
        }
        return first;
    }

    public static class Builder {
        private Context context;
        private int mode;
        private boolean useDefaultSharedPreference;

        public Builder setContext(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setUseDefaultSharedPreference(boolean useDefault) {
            this.useDefaultSharedPreference = useDefault;
            return this;
        }

        public FirstLaunchConfig build() {
            instance = new FirstLaunchConfig(this);
            return instance;
        }
    }
}
