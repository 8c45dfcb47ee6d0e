package com.lanvitor.fengche.basiclibrary;

import android.net.Uri;

import java.util.Map;

/**
 * Builds the app's router protocols: dfc://{type}/{action}?{key}={value}&...
 */
public class RouterUrlMaker {

    public static final String DFC_SCHEME = "dfc";

    /**
     * Values are URL-encoded; null keys are skipped and null values sent empty.
     */
    public static String makeDfcProtocol(String type, String action, Map<?, ?> params) {
        StringBuilder url = new StringBuilder(DFC_SCHEME).append("://").append(type).append('/').append(action);
        if (params != null && !params.isEmpty()) {
            char separator = '?';
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                if (entry.getKey() == null) {
                    continue;
                }
                url.append(separator).append(Uri.encode(String.valueOf(entry.getKey()))).append('=');
                if (entry.getValue() != null) {
                    url.append(Uri.encode(String.valueOf(entry.getValue())));
                }
                separator = '&';
            }
        }
        return url.toString();
    }

    /**
     * dfc://open/{page}?...: opens a page.
     */
    public static String makeDfcProtocolOpen(String page, Map<?, ?> params) {
        return makeDfcProtocol("open", page, params);
    }
}
