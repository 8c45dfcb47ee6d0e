/*
 * Adds fixed version, response-format and User-Agent headers to every OkHttp request. When the
 * token is non-empty, it also adds the token under two header names, then passes the request on.
 */
package com.lanvitor.fengche.lib.poster.util.volley;

import android.text.TextUtils;

import com.lanvitor.fengche.lib.poster.PosterLibAppProxy;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class PosterTokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // header() replaces any existing header of the same name, so a User-Agent set by the
        // caller is overwritten.
        Request.Builder requestBuilder = original.newBuilder();

        requestBuilder.header("version", "1.0.6".replace("-debug", ""));
        requestBuilder.header("Lanvitor-Std-Response", "1");
        requestBuilder.header("User-Agent", "Android");

        // The token is read on every request, so a changed token applies to the next call without
        // rebuilding the client.
        String token = PosterLibAppProxy.mPslInit.getToken();
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.header("TT", token);
            requestBuilder.header("_security_token", token);
        }

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
