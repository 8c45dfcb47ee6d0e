/*
 * Adds fixed response-format and user-agent headers, plus the auth token and app key from
 * DetectingSpartnerSDK.sInterface, to every request; the values are read per request, so a changed
 * token applies at once.
 */
package com.lanvitor.fengche.lib.detecting.util;

import com.lanvitor.fengche.lib.detecting.DetectingSpartnerSDK;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DetectingTokenInterceptor implements Interceptor {
    @Override public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.header("Lanvitor-Std-Response", "1");
        builder.header("User-Agent", "Android");
        builder.header("x-izayoi-token", DetectingSpartnerSDK.sInterface.getAuth());
        builder.header("app-key", DetectingSpartnerSDK.sInterface.getAppKey());
        return chain.proceed(builder.build());
    }
}
