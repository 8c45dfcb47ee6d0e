package com.lanvitor.android.sdk.dfc.popwindow.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvitor.android.sdk.mobstat.lib.MobStat;

import java.util.HashMap;
import java.util.Map;

public final class MobStatUtils {
    /**
     * 添加不带参数的埋点
     *
     * @param eventId 埋点id
     */
    public static void addBury(@NonNull String eventId) {
        // Null or empty ids are dropped, even though the parameter is marked NonNull.
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        MobStat.onEvent(eventId);
    }

    /**
     * 添加不带附属信息的埋点
     *
     * @param eventId 埋点id
     * @param params  埋点参数
     */
    public static void addBury(@NonNull String eventId, Map<String, String> params) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        MobStat.onEvent(eventId, params);
    }

    /**
     * 添加埋点
     *
     * @param eventId 埋点id
     * @param carId   carid
     */
    public static void addBury(@NonNull String eventId, String carId) {
        // Calls the four-argument overload with shareUrl and posterId set to null.
        addBury(eventId, carId, null);
    }

    /**
     * 添加埋点
     *
     * @param eventId  埋点id
     * @param carId    carid
     * @param shareUrl 分享url
     */
    public static void addBury(@NonNull String eventId, String carId, String shareUrl) {
        addBury(eventId, carId, shareUrl, null);
    }

    /**
     * 添加埋点
     *
     * @param eventId  埋点id
     * @param carId    carid
     * @param shareUrl 分享url
     * @param posterId 海报id
     */
    public static void addBury(@NonNull String eventId, String carId, String shareUrl, String posterId) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        // When there are no extras, a plain event is sent instead of one with an empty map.
        if (TextUtils.isEmpty(carId) && TextUtils.isEmpty(shareUrl) && TextUtils.isEmpty(posterId)) {
            MobStat.onEvent(eventId);
            return;
        }
        // Only non-empty values are added, under the fixed keys carId, shareUrl and posterId.
        Map<String, String> idMap = new HashMap<>();
        if (!TextUtils.isEmpty(carId)) {
            idMap.put("carId", carId);
        }
        if (!TextUtils.isEmpty(shareUrl)) {
            idMap.put("shareUrl", shareUrl);
        }
        if (!TextUtils.isEmpty(posterId)) {
            idMap.put("posterId", posterId);
        }
        MobStat.onEvent(eventId, idMap);
    }
}
