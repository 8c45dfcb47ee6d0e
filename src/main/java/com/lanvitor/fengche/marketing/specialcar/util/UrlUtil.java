package com.lanvitor.fengche.marketing.specialcar.util;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

public class UrlUtil {

    /**
     * 将url和map组合起来
     * @param map 参数
     */
    public static String getUrlWithMap(String url, Map<String, String> map) {
        // Keys are joined as "k1=v1&k2=v2" in the map's own iteration order; values are
        // URL-encoded.
        StringBuilder s = new StringBuilder();
        // A null or empty map returns the url unchanged, with no "?" added.
        if(map == null) {
            return url;
        }
        for (String key : map.keySet()) {
            if(!TextUtils.isEmpty(s.toString())) {
                s.append("&");
            }
            //得到key
            s.append(key);
            s.append("=");
            //得到value
            if(!TextUtils.isEmpty(map.get(key))) {
                s.append(Uri.encode(map.get(key)));
            }
        }
        if (TextUtils.isEmpty(s.toString())) {
            return url;
        }
        else {
            return  url + "?" + s.toString();
        }
    }
}
