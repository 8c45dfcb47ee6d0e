package com.lanvitor.fengche.fcnetwork;

import android.support.v4.util.ArrayMap;

/**
 * The headers the app adds to every request: fixed ones, and the token and push id read anew for
 * each request.
 */
public interface IHeaderExtra {

    ArrayMap<String, String> getCompileHeaderExtra();

    String getDynamicToken();

    String getDynamicJPushID();
}
