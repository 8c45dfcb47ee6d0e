package com.lanvitor.networkplugin.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the plugin's two switches in a private SharedPreferences file: captureAll defaults to
 * false and latestFirst to true when unset. Writes use apply, so they go to disk in the background
 * and the call returns at once.
 */
public class SettingSpf {
    private SharedPreferences prefs;
    private static String PREFS_NAME = "netowrk_plugin_setting";
    private static String KEY_CAPTURE_ALL = "capture_all";
    /**
     * Holds the latestFirst flag; true means newest requests are listed first.
     */
    private static String KEY_ORDER = "order";

    SettingSpf(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isCaptureAll() {
        return prefs.getBoolean(KEY_CAPTURE_ALL, false);
    }

    public void setCaptureAll(boolean isCaptureAll) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_CAPTURE_ALL, isCaptureAll);
        editor.apply();
    }

    public boolean isLatestFirst() {
        return prefs.getBoolean(KEY_ORDER, true);
    }

    public void setLatestFirst(boolean isLatestFirst) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_ORDER, isLatestFirst);
        editor.apply();
    }

}
