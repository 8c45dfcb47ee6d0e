package com.lanvitor.fengche.basiclibrary.utils.bury;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvitor.android.sdk.mobstat.lib.MobStat;

import java.util.HashMap;
import java.util.Map;

/**
 * Statistics helpers; every overload drops the event when the key is null or empty.
 */
public class BuryUtil {

    /**
     * 埋点流量
     *
     * @param addBuryKey 埋点的key 要传，不传直接忽略
     */
    public static void addBury(@NonNull String addBuryKey) {
        if (TextUtils.isEmpty(addBuryKey)) return;
        MobStat.onEvent(addBuryKey);
    }

    /**
     * 埋点流量
     *
     * @param addBuryKey 埋点的key 要传，不传直接忽略
     * @param map        埋点的额外信息
     */
    public static void addBury(@NonNull String addBuryKey, Map<String, String> map) {
        if (TextUtils.isEmpty(addBuryKey)) return;
        MobStat.onEvent(addBuryKey, map);
    }

    /**
     * 埋点流量带车辆ID
     *
     * @param addBuryKey 埋点的key 要传，不传直接忽略
     * @param carId      车辆ID
     */
    public static void addBury(@NonNull String addBuryKey, String carId) {
        addBury(addBuryKey, carId, null);
    }

    /**
     * 埋点流量带车辆ID
     *
     * @param addBuryKey 埋点的key 要传，不传直接忽略
     * @param carId      车辆ID
     * @param shareUrl   H5链接
     */
    public static void addBury(@NonNull String addBuryKey, String carId, String shareUrl) {
        addBury(addBuryKey, carId, shareUrl, null);
    }

    /**
     * 埋点流量
     *
     * @param addBuryKey 埋点的key 要传，不传直接忽略
     * @param carId      车辆ID
     * @param shareUrl   H5链接
     * @param posterId   海报ID
     */
    public static void addBury(@NonNull String addBuryKey, String carId, String shareUrl, String posterId) {
        // An empty key is dropped before MobStat is called, despite the @NonNull annotation.
        if (TextUtils.isEmpty(addBuryKey)) return;
        // With no extra value at all, the plain event is sent rather than one with an empty map.
        if (TextUtils.isEmpty(carId) && TextUtils.isEmpty(shareUrl) && TextUtils.isEmpty(posterId)) {
            MobStat.onEvent(addBuryKey);
        } else {
            HashMap<String, String> map = new HashMap<>();
            // Only non-empty values become map entries, so a null or "" carId never reaches
            // MobStat as a key.
            if (!TextUtils.isEmpty(carId))
                map.put("carId", carId);
            if (!TextUtils.isEmpty(shareUrl))
                map.put("shareUrl", shareUrl);
            if (!TextUtils.isEmpty(posterId))
                map.put("posterId", posterId);
            MobStat.onEvent(addBuryKey, map);
        }
    }
}
