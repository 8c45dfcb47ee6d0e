/*
 * Shared base for router-uri filters. It holds a static name-to-value mapping loaded from a JSON
 * asset, plus helpers that read the first path segment and rebuild an encoded query string. The
 * mapping starts empty and is filled on a background pool once class initialisation has run, so a
 * filter that runs right after startup may still find it empty.
 */
package com.lanvitor.fengche.util.navigator.interceptor;

import android.os.AsyncTask;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.router.core.Uri;
import com.lanvitor.fengche.basiclibrary.AppInstance;
import com.lanvitor.fengche.sdk.io.AssetsFileUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

abstract class BaseRouterProtocolFilter implements ProtocolFilter {

    private static final String INTERCEPTOR_FILE_NAME = "interceptor/router_interceptor.json";
    static volatile Map<String, String> sInterceptorMapping = new ArrayMap<>();

    static {
        initMappingMap();
    }

    private static void initMappingMap() {
        // Reads and parses the asset off the calling thread. The JSON must be a flat object of
        // string keys and string values to fit the Map<String, String> type token.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            String jsonMapping = AssetsFileUtil.getContentsOfFile(AppInstance.INSTANCE, INTERCEPTOR_FILE_NAME);
            Map<String, String> map = new Gson().fromJson(jsonMapping, new TypeToken<Map<String, String>>() {
            }.getType());
            sInterceptorMapping.putAll(map);
        });
    }

    /**
     * Values are encoded with android.net.Uri.encode and names are not. Pairs are joined as
     * name=value with '&': {a: "x y", b: ""} gives "a=x%20y&b=" (order follows the map).
     */
    static String nameValuesToUriQuery(Map<String, String> query) {
        return nameValuesToUriQuery(toEncodeQueryList(query));
    }

    /**
     * Returns the first path segment; for example, "/reactnative/x" gives "reactnative". A path
     * without such a segment gives an empty string.
     */
    static String rawPathNameOfUri(Uri rUri) {
        String[] segments = rUri.getPath().split("/");
        return segments.length > 1 ? segments[1] : "";
    }

    private static String nameValuesToUriQuery(List<String> nameValuesList) {
        StringBuilder builder = new StringBuilder();
        if (nameValuesList != null && !nameValuesList.isEmpty()) {
            // The list alternates name and value, so i steps by two. An empty name skips its pair,
            // and an empty value still writes "name=".
            for (int i = 0; i < nameValuesList.size(); i += 2) {
                String header = nameValuesList.get(i);
                if (TextUtils.isEmpty(header))
                    continue;
                if (!TextUtils.isEmpty(builder)) {
                    builder.append("&");
                }
                builder.append(header);
                builder.append("=");
                String query = nameValuesList.get(i + 1);
                if (!TextUtils.isEmpty(query)) {
                    builder.append(query);
                }
            }
        }
        return builder.toString();
    }

    /**
     * Entries with an empty key are dropped, and a null or empty value becomes "" before the
     * encoding step.
     */
    private static List<String> toEncodeQueryList(Map<String, String> query) {
        List<String> nameAndValuesList = new ArrayList<>();
        Set<Map.Entry<String, String>> entrySet = query.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            if (TextUtils.isEmpty(entry.getKey())) continue;
            nameAndValuesList.add(entry.getKey());
            String header = TextUtils.isEmpty(entry.getValue()) ? "" :android.net.Uri.encode(entry.getValue());
            nameAndValuesList.add(header);
        }
        return nameAndValuesList;
    }

}
