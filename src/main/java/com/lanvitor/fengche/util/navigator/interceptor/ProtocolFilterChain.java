/*
 * Logs a raw router protocol and returns it unchanged. In a debug environment it also parses the
 * string with the router's Uri class and logs a rebuilt form whose query values are url-decoded.
 * Parsing and rebuilding sit in private helpers that catch their exceptions and return null or an
 * empty string. As a result, a bad protocol only changes what is logged, never the value returned.
 */
package com.lanvitor.fengche.util.navigator.interceptor;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.lanvitor.android.router.core.QueryString;
import com.lanvitor.android.router.core.Uri;
import com.lanvitor.fengche.basiclibrary.MapBuilder;
import com.lanvitor.fengche.basiclibrary.log.FLog;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProtocolFilterChain {

    private final static List<ProtocolFilter> sFilterList = new ArrayList<>();

    private static final String TAG = "FC-FilterChain";

    private static final boolean ENABLE = false;

    /**
     * Appends to a static list shared by every caller, with no duplicate check, so the same filter
     * added twice is stored twice.
     */
    public static void addFilter(@NonNull ProtocolFilter filter) {
        sFilterList.add(filter);
    }

    /**
     * Returns rawProtocol itself in every environment; only the logging differs.
     */
    public static String doFilter(String rawProtocol) {
        FLog.e(TAG, "Raw  Uri  >>> " + rawProtocol);
        if (FCAppRuntimeEnv.getENV().isEnvDebugger()) {
            // A parse failure yields null here, which getDecodeFullProtocol logs as an empty
            // string.
            Uri decodeFullProUri = getRouterUriOfProtocol(rawProtocol);
            FLog.e(TAG, "Decode Uri >>> " + getDecodeFullProtocol(decodeFullProUri));
        }
        return rawProtocol;
    }

    @Nullable
    private static Uri getRouterUriOfProtocol(String rawProtocol) {
        Uri rUri = null;
        try {
            rUri = Uri.parse(rawProtocol);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return rUri;
    }

    private static String getDecodeFullProtocol(Uri rUri) {
        try {
            if (rUri == null)
                return "";
            // Query parts arrive as alternating names and values. Non-empty values are url-decoded
            // before rebuilding, and any exception turns the result into "".
            List<String> querys = QueryString.toNamesAndValues(rUri.getQuery());
            MapBuilder<String, String> builder = new MapBuilder<>();
            for (int i = 0; i < querys.size() && querys.size() > 0; i += 2) {
                String value = querys.get(i + 1);
                String name = querys.get(i);
                if(!TextUtils.isEmpty(value)){
                    value = QueryString.urlDecode(value);
                }
                builder.and(name, value);
            }
            return constructProtocol(rUri.getScheme(), rUri.getAuthority(), rUri.getPath(), builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static String constructProtocol(@NonNull String scheme, @NonNull String authority, @NonNull String path, Map<String, String> query) {
        String baseUrl = scheme + "://" + authority + (path.startsWith("/") ? path : ("/" + path));
        StringBuilder builder = new StringBuilder();
        if (query != null) {
            Set<String> keySet = query.keySet();
            // Values are appended as stored, without re-encoding, so a decoded value can contain
            // '&' or '=' in the logged string.
            for (String k : keySet) {
                if (!TextUtils.isEmpty(builder.toString())) {
                    builder.append("&");
                }
                if (TextUtils.isEmpty(k)) continue;
                builder.append(k);
                builder.append("=");
                if (!TextUtils.isEmpty(query.get(k))) {
                    builder.append(query.get(k));
                }
            }
            if (!TextUtils.isEmpty(builder.toString())) {
                return baseUrl + "?" + builder.toString();
            }
        }
        return baseUrl;
    }

    /**
     * A null uri gives an empty map. Empty values map to "" and all other values are url-decoded.
     */
    private static Map<String, String> getDecodeQueryByUri(@Nullable Uri rUri) {
        if(rUri == null){
            return new ArrayMap<>();
        }
        List<String> querys = QueryString.toNamesAndValues(rUri.getQuery());
        MapBuilder<String, String> builder = new MapBuilder<>();
        for (int i = 0; i < querys.size() && querys.size() > 0; i += 2) {
            String value = querys.get(i + 1);
            builder.and(querys.get(i), TextUtils.isEmpty(value) ? "" : QueryString.urlDecode(value));
        }
        return builder;
    }

    private static Uri defaultRUri() {
        Uri uri = null;
        try {
            uri = Uri.parse("dfc://jump/fail");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return uri;
    }
}
