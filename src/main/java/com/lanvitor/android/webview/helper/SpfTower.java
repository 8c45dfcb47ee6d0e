package com.lanvitor.android.webview.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Tower's saved settings: whether the downloaded offline pages may be used.
 */
public final class SpfTower {

    private static final String NAME = "tower";
    private static final String KEY_LOCAL_H5 = "local_h5";

    private static SpfTower sInstance;

    private final SharedPreferences mPreferences;

    private SpfTower(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SpfTower getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SpfTower(context);
        }
        return sInstance;
    }

    public void setLocalH5(boolean localH5) {
        mPreferences.edit().putBoolean(KEY_LOCAL_H5, localH5).apply();
    }
}
