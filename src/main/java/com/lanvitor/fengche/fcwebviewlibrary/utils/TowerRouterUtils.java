package com.lanvitor.fengche.fcwebviewlibrary.utils;

import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds the router address a page's module call opens: the protocol with the page's data
 * appended as query parameters (strings as they are, other values as JSON, all URL-encoded).
 */
public class TowerRouterUtils {

    private TowerRouterUtils() {
    }

    public static String getRouter(String protocol, Map data) {
        Gson gson = new Gson();
        List<String> params = new ArrayList<>();
        if (data != null) {
            for (Object key : data.keySet()) {
                Object value = data.get(key);
                if (value == null) {
                    params.add(key + "=");
                } else if (value instanceof String) {
                    params.add(key + "=" + URLEncoder.encode(value.toString()));
                } else {
                    params.add(key + "=" + URLEncoder.encode(gson.toJson(value)));
                }
            }
        }
        if (params.isEmpty()) {
            return protocol;
        }
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            if (i > 0) {
                query.append('&');
            }
            query.append(params.get(i));
        }
        return protocol + (protocol.contains("?") ? "&" : "?") + query;
    }
}
