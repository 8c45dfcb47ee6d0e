package com.lanvitor.android.sdk.splash.util;

import com.google.gson.Gson;

/** One Gson for the splash SDK. */
public final class SingleInstanceUtils {
    private static final Gson GSON = new Gson();

    private SingleInstanceUtils() {
    }

    public static Gson getGsonInstance() {
        return GSON;
    }
}
