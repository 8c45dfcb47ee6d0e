package com.lanvitor.fengche.basiclibrary;

import java.util.Map;

/**
 * Builds the app's router protocols: dfc://{type}/{action}?{key}={value}&...
 */
public class RouterUrlMaker {

    private static final String DFC_SCHEME = "dfc";

    /**
     * Keys and values go in as given (callers encode a value that needs it, e.g. JSON); null keys
     * are skipped and null values sent empty.
     */
    public static String makeDfcProtocol(String type, String action, Map<?, ?> params) {
        StringBuilder url = new StringBuilder(DFC_SCHEME).append("://").append(type).append('/').append(action);
        if (params != null && !params.isEmpty()) {
            char separator = '?';
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                if (entry.getKey() == null) {
                    continue;
                }
                url.append(separator).append(entry.getKey()).append('=');
                if (entry.getValue() != null) {
                    url.append(entry.getValue());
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
