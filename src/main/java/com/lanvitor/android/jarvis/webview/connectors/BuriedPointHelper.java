package com.lanvitor.android.jarvis.webview.connectors;

import android.content.Context;

import com.lanvitor.android.jarvis.webview.bridge.util.IntellijCallUtil;
import com.lanvitor.android.jarvis.webview.util.GsonUtil;
import com.lanvitor.android.router.core.IntellijCall;

import java.util.HashMap;
import java.util.Map;

/**
 * The container's buried points, sent through the app's "DataEmbedding" router module like the
 * page-open point of JarvisWebviewFragment.
 */
public final class BuriedPointHelper {

    private BuriedPointHelper() {
    }

    public static void addBridgeBuriedPoint(Context context, String bridgeName, Map data) {
        Map<String, Object> vals = new HashMap<>();
        vals.put("bridge", bridgeName);
        vals.put("data", data);
        add(context, "JARVIS_BRIDGE", vals);
    }

    public static void addBundleBuriedPoint(Context context, long duration, String url, String ua, String status) {
        Map<String, Object> vals = new HashMap<>();
        vals.put("duration", duration);
        vals.put("url", url);
        vals.put("ua", ua);
        vals.put("status", status);
        add(context, "JARVIS_LOAD", vals);
    }

    public static void addNavBuriedPoint(Context context, Map nav, String source) {
        if (nav == null) {
            return;
        }
        Map<String, Object> vals = new HashMap<>();
        vals.put("nav", nav);
        vals.put("source", source);
        add(context, "JARVIS_NAV", vals);
    }

    public static void addPullRefreshBuriedPoint(Context context, boolean enable, String protocol, String source) {
        Map<String, Object> vals = new HashMap<>();
        vals.put("enable", enable);
        vals.put("protocol", protocol);
        vals.put("source", source);
        add(context, "JARVIS_PULL_REFRESH", vals);
    }

    private static void add(Context context, String typeId, Map<String, Object> vals) {
        if (context == null) {
            return;
        }
        IntellijCallUtil.safeIntellijCall(IntellijCall.create("DataEmbedding", "open")
                .put("typeId", typeId)
                .put("vals", GsonUtil.getGson().toJson(vals)), context);
    }
}
