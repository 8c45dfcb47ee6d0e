/*
 * Appends a map to a URL as a query string. A null map or an empty result returns the URL
 * unchanged. For example, {"a":"x y"} gives url?a=x%20y.
 */
package com.lanvitor.sass.themecart.util;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;
import java.util.Set;

public class UrlUtil {

    /**
     * url拼接
     */
    public static String getUrlWithMap(String url, Map<String, String> param) {
        StringBuilder buffer = new StringBuilder();
        if (param != null) {
            Set<String> keySet = param.keySet();
            for (String key : keySet) {
                // Adds "&" before every pair except the first, so there is no leading or trailing
                // separator.
                if (!TextUtils.isEmpty(buffer.toString())) {
                    buffer.append("&");
                }
                buffer.append(key);
                buffer.append("=");
                // Only values are passed through Uri.encode; keys go in as they are, and a null or
                // empty value gives "key=". Pair order follows the map's iteration order.
                if (!TextUtils.isEmpty(param.get(key))) {
                    buffer.append(Uri.encode(param.get(key)));
                }
            }
            if (!TextUtils.isEmpty(buffer.toString())) {
                return url + "?" + buffer.toString();
            } else {
                return url;
            }
        } else {
            return url;
        }
    }

}
