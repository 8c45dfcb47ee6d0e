package com.lanvitor.android.sdk.library.poster.util.cache;

/**
 * The poster library's cached strings, kept across launches in the app's default prefs.
 */
public class CacheDataUtil {

    /** Sets up the prefs store when the host has not done so yet. */
    public static void init() {
        if (com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper.getDefaultPrefsInstance() == null) {
            com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper.init(com.lanvitor.android.sdk.library.poster.CreativePosters.getContext());
        }
    }

    public static String getCacheData(String key, String defValue) {
        return com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil.getPrefData(key, defValue);
    }

    public static void putCacheData(String key, String value) {
        com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil.putPrefData(key, value);
    }

    public static void removeCacheData(String key) {
        com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil.removePrefData(key);
    }
}
