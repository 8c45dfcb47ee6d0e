package com.lanvitor.android.sdk.dfc.popwindow.utils;

import com.google.gson.Gson;

/** The pop-up SDK's one Gson. */
public final class SingleInstanceUtils {

    private static final Gson GSON = new Gson();

    private SingleInstanceUtils() {
    }

    public static Gson getGsonInstance() {
        return GSON;
    }
}
