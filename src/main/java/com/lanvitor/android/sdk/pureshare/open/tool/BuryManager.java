package com.lanvitor.android.sdk.pureshare.open.tool;

import android.text.TextUtils;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.sdkbase.Sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Records share events through the app's "bury" route (event key plus carId, shareUrl and the
 * caller's extra attributes). A host without that route loses the event, never the share.
 */
public class BuryManager {

    public static void bury(String key, Map<String, ?> attr) {
        bury(key, null, null, attr);
    }

    public static void bury(String key, String carId, String shareUrl) {
        bury(key, carId, shareUrl, null);
    }

    public static void bury(String key, String carId, String shareUrl, Map<String, ?> attr) {
        Map<String, Object> params = new HashMap<>();
        if (attr != null) {
            params.putAll(attr);
        }
        if (!TextUtils.isEmpty(carId)) {
            params.put("carId", carId);
        }
        if (!TextUtils.isEmpty(shareUrl)) {
            params.put("shareUrl", shareUrl);
        }
        try {
            Router.start(Sdk.getHostInfo().getApplication(),
                    RouteIntent.createWithParams("bury", "onEvent", "buryType", key, "params", params));
        } catch (RuntimeException e) {
            // no bury route in this host
        }
    }
}
