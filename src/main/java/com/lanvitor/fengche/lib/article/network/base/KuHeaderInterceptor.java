/*
 * OkHttp application interceptor that rebuilds every outgoing request with a fixed header set,
 * taken from ArticleSdk's host and account info.
 */
package com.lanvitor.fengche.lib.article.network.base;

import com.lanvitor.fengche.lib.article.ArticleSdk;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class KuHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // headers() replaces the original request's entire header set with the one built here.
        Request request = original.newBuilder()
                .headers(buildHeaders())
                .build();

        return chain.proceed(request);
    }

    /**
     * 统一处理头部参数
     */
    private Headers buildHeaders() {
        // Values are read on every request, so a changed token applies to the next call. The same
        // token goes under both TT and _security_token, and OkHttp throws if any value is null.
        return new Headers.Builder()
                .add("AppName", ArticleSdk.getHostInfo().getAppName())
                .add("version", ArticleSdk.getHostInfo().getVersionName())
                .add("TT", ArticleSdk.getAccountInfo().getToken())
                .add("_security_token", ArticleSdk.getAccountInfo().getToken())
                .add("Lanvitor-Std-Response", "1")
                .add("Account-Agent", "Android")
                .build();
    }
}
