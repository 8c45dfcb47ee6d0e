/*
 * Reports analytics events to MobStat and skips any call whose event id is empty. The overloads
 * that take a car id, share link or poster id chain down to the four-argument form. That form
 * sends a plain event when all three are empty, and otherwise a map holding only the non-empty
 * ones.
 */
package com.lanvitor.fengche.reminderlibrary.util;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvitor.android.sdk.mobstat.lib.MobStat;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加插桩，数据采集
 */
public class BuryUtil {

    public static void addBury(@NonNull String eventId) {
        // TextUtils.isEmpty is true for both null and "", so a null eventId is dropped silently
        // even though the parameter is marked @NonNull.
        if (!TextUtils.isEmpty(eventId)) {
            MobStat.onEvent(eventId);
        }
    }

    public static void addBury(@NonNull String eventId, Map<String, String> extras) {
        if (!TextUtils.isEmpty(eventId)) {
            // extras is passed on as given; none of its entries are filtered.
            MobStat.onEvent(eventId, extras);
        }
    }

    public static void addBury(@NonNull String eventId, String carId) {
        addBury(eventId, carId, null);
    }

    public static void addBury(@NonNull String eventId, String carId, String shareUrl) {
        addBury(eventId, carId, shareUrl, null);
    }

    public static void addBury(@NonNull String eventId, String carId, String shareUrl, String posterId) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }

        // Example: carId "c1", shareUrl "" and posterId null produce the map {carId=c1}, while
        // three empty values send the event with no map.
        if (TextUtils.isEmpty(carId) && TextUtils.isEmpty(shareUrl) && TextUtils.isEmpty(posterId)) {
            MobStat.onEvent(eventId);
        } else {
            Map<String, String> params = new HashMap<>();
            if (!TextUtils.isEmpty(carId)) {
                params.put("carId", carId);
            }

            if (!TextUtils.isEmpty(shareUrl)) {
                params.put("shareUrl", shareUrl);
            }

            if (!TextUtils.isEmpty(posterId)) {
                params.put("posterId", posterId);
            }

            MobStat.onEvent(eventId, params);
        }

    }
}
