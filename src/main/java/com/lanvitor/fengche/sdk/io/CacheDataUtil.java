/*
 * Offers two static key-value stores behind one set of helpers: a process-wide in-memory map of
 * strings, and typed settings read and written through the default FcPrefsWrapper instance. Memory
 * entries live only as long as the loaded class and are dropped by clearMemoryCache. The pref
 * helpers pick the FcPrefsWrapper getter or setter from the Java type of the value or default
 * passed in. Car id and share url get their own accessors over fixed memory keys.
 */
package com.lanvitor.fengche.sdk.io;

import android.support.annotation.NonNull;

import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;

import java.util.HashMap;
import java.util.Map;

public class CacheDataUtil {
    /**
     * Keys reserved in the memory map for the car id and share url accessors; writing them through
     * putMemoryData reaches the same entries.
     */
    static public final String CAR_ID = "carId";
    static public final String SHARE_URL = "shareUrl";

    /**
     * Shared by every memory method of the class; as a HashMap it accepts a null value, which
     * getMemoryData then returns instead of the default.
     */
    @NonNull
    private static Map<String, String> memoryCache = new HashMap<String, String>();

    /**
     * 清除内存缓存
     */
    static public void clearMemoryCache(){
        memoryCache.clear();
    }
    /**
     * 保存内存级别数据
     *
     * @param key
     * @param value
     */
    static public void putMemoryData(String key, String value) {
        memoryCache.put(key, value);
    }

    static public void removeMemoryData(String key){
        memoryCache.remove(key);
    }
    /**
     * 设置本地配置数据
     *
     * @param key
     * @param value
     */
    static public void putPrefData(String key, String value) {
        FcPrefsWrapper.getDefaultPrefsInstance().putString(key, value);
    }

    /**
     * 获取本地配置数据
     *
     * @param key
     * @param defValue
     */
    static public long getPrefData(String key, long defValue) {
        // The getPrefData overload is chosen at compile time from the default's type, e.g.
        // getPrefData(k, 0L) calls getLong while getPrefData(k, 0) calls getInt, so the literal's
        // type decides which stored type is read.
        return FcPrefsWrapper.getDefaultPrefsInstance().getLong(key, defValue);
    }

    /**
     * 获取本地配置数据
     *
     * @param key
     * @param defValue
     */
    static public boolean getPrefData(String key, boolean defValue) {
        return FcPrefsWrapper.getDefaultPrefsInstance().getBoolean(key, defValue);
    }

    /**
     * 设置本地配置数据
     *
     * @param key
     * @param value
     */
    static public void putPrefData(String key, int value) {
        FcPrefsWrapper.getDefaultPrefsInstance().putInt(key, value);
    }

    /**
     * 获取本地配置数据
     *
     * @param key
     * @param defValue
     */
    static public int getPrefData(String key, int defValue) {
        return FcPrefsWrapper.getDefaultPrefsInstance().getInt(key, defValue);
    }

    /**
     * 获取本地配置数据
     *
     * @param key
     * @param defValue
     */
    static public String getPrefData(String key, String defValue) {
        return FcPrefsWrapper.getDefaultPrefsInstance().getString(key, defValue);
    }

    /**
     * 设置本地配置数据
     *
     * @param key
     * @param value
     */
    static public void putPrefData(String key, long value) {
        FcPrefsWrapper.getDefaultPrefsInstance().putLong(key, value);

    }

    /**
     * 设置本地配置数据
     *
     * @param key
     * @param value
     */
    static public void putPrefData(String key, boolean value) {
        FcPrefsWrapper.getDefaultPrefsInstance().putBoolean(key, value);
    }

    /**
     * remove Pref data
     *
     * @param key
     */
    static public void removePrefData(String key) {
        FcPrefsWrapper.getDefaultPrefsInstance().remove(key);
    }

    /**
     * 获取本地内存数据
     *
     * @param key
     * @param defValue
     */
    static public String getMemoryData(String key, String defValue) {
        // containsKey, not a null check, decides the branch, so a key stored with a null value
        // returns null rather than defValue.
        if (memoryCache.containsKey(key)) {
            return memoryCache.get(key);
        } else {
            return defValue;
        }
    }

    /**
     * 清除默认Pref缓存数据
     */
    static public void clearDefaultPrefCacheDate() {
        FcPrefsWrapper.getDefaultPrefsInstance().clear();
    }

    /**
     * 将carId设置到内存中
     *
     * @param carId
     */
    static public void setCachedCarId(String carId) {
        memoryCache.put(CAR_ID, carId);
    }

    static public String getCachedCarId() {
        // Starts as an empty string so callers get "" rather than null when no car id was set; a
        // stored null is still returned as null.
        String carId = "";
        if (memoryCache.containsKey(CAR_ID)) {
            carId = memoryCache.get(CAR_ID);
        }
        return carId;
    }

    static public void setCachedShareUrl(String shareUrl) {
        memoryCache.put(SHARE_URL, shareUrl);
    }

    static public String getCachedShareUrl() {
        String shareUrl = "";
        if (memoryCache.containsKey(SHARE_URL)) {
            shareUrl = memoryCache.get(SHARE_URL);
        }
        return shareUrl;
    }
}
