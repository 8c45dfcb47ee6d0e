package com.lanvitor.android.sdk.pureshare.open.tool;

/**
 * Keeps the car id and URL of the last share tap until its result arrives.
 */
public class CacheDataUtil {
    private static String sCachedCarId;
    private static String sCachedShareUrl;

    public static void setCachedCarId(String carId) {
        sCachedCarId = carId;
    }

    public static String getCachedCarId() {
        return sCachedCarId;
    }

    public static void removeCachedCarId() {
        sCachedCarId = null;
    }

    public static void setCachedShareUrl(String url) {
        sCachedShareUrl = url;
    }

    public static String getCachedShareUrl() {
        return sCachedShareUrl;
    }

    public static void removeCachedShareUrl() {
        sCachedShareUrl = null;
    }
}
