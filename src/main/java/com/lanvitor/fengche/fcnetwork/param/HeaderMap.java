package com.lanvitor.fengche.fcnetwork.param;

import android.support.v4.util.ArrayMap;

/**
 * Request headers by name, filled in a chain: HeaderMap.getInstance().andValue(k, v)...
 */
public class HeaderMap extends ArrayMap<String, String> {

    /** A new, empty map. */
    public static HeaderMap getInstance() {
        return new HeaderMap();
    }

    public HeaderMap andValue(String key, String value) {
        put(key, value);
        return this;
    }
}
