package com.lanvitor.android.sdk.library.poster.util.cache;

/**
 * The poster library's cached strings, kept across launches in the app's default prefs.
 */
public class CacheDataUtil {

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
