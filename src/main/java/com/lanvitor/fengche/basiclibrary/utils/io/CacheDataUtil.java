/*
 * Keeps two stores of string-keyed data. One is a process-wide in-memory map, lost when the
 * process ends. The other is a set of typed get, put and remove wrappers over the default
 * FcPrefsWrapper preferences. The carId and shareUrl helpers are fixed-key shortcuts into the same
 * memory map, returning an empty string when nothing is stored.
 */
package com.lanvitor.fengche.basiclibrary.utils.io;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;

import java.util.Map;

public class CacheDataUtil {

    /**
     * ArrayMap with initial capacity 20 that grows as needed; it does no locking of its own.
     */
    @NonNull
    private static Map<String, String> memoryCache = new ArrayMap<>(20);


    /**
     * Empties only the memory map; preferences stay as they are.
     */
    public static void clearMemoryCache() {
        memoryCache.clear();
    }

    public static void putMemoryData(String key, String value) {
        memoryCache.put(key, value);
    }

    public static void removeMemoryData(String key) {
        memoryCache.remove(key);
    }

    public static void putPrefData(String key, String value) {
        FcPrefsWrapper.getDefaultPrefsInstance().putString(key, value);
    }

    public static long getPrefData(String key, long defValue) {
        return FcPrefsWrapper.getDefaultPrefsInstance().getLong(key, defValue);
    }

    public static boolean getPrefData(String key, boolean defValue) {
        return FcPrefsWrapper.getDefaultPrefsInstance().getBoolean(key, defValue);
    }

    public static void putPrefData(String key, int value) {
        FcPrefsWrapper.getDefaultPrefsInstance().putInt(key, value);
    }

    public static int getPrefData(String key, int defValue) {
        return FcPrefsWrapper.getDefaultPrefsInstance().getInt(key, defValue);
    }

    public static String getPrefData(String key, String defValue) {
        return FcPrefsWrapper.getDefaultPrefsInstance().getString(key, defValue);
    }

    public static void putPrefData(String key, long value) {
        FcPrefsWrapper.getDefaultPrefsInstance().putLong(key, value);
    }

    public static void putPrefData(String key, boolean value) {
        FcPrefsWrapper.getDefaultPrefsInstance().putBoolean(key, value);
    }

    public static void removePrefData(String key) {
        FcPrefsWrapper.getDefaultPrefsInstance().remove(key);
    }

    /**
     * Uses containsKey rather than a null check, so a key stored with a null value returns null
     * instead of defValue.
     */
    public static String getMemoryData(String key, String defValue) {
        if (memoryCache.containsKey(key))
            return memoryCache.get(key);
        else
            return defValue;
    }

    /**
     * Leaves the memory map untouched.
     */
    public static void clearDefaultPrefCacheDate() {
        FcPrefsWrapper.getDefaultPrefsInstance().clear();
    }

    public static void setCachedCarId(String carId) {
        // Shares the memory map with putMemoryData, so putMemoryData("carId", x) changes this
        // value too.
        memoryCache.put("carId", carId);
    }

    public static String getCachedCarId() {
        String carId;
        // Unset yields "", but an explicitly stored null is returned as null.
        if (memoryCache.containsKey("carId"))
            carId = memoryCache.get("carId");
        else
            carId = "";
        return carId;
    }

    public static void setCachedShareUrl(String shareUrl) {
        memoryCache.put("shareUrl", shareUrl);
    }

    public static String getCachedShareUrl() {
        String shareUrl;
        if (memoryCache.containsKey("shareUrl"))
            shareUrl = memoryCache.get("shareUrl");
        else
            shareUrl = "";
        return shareUrl;
    }

}
