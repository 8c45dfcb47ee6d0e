/*
 * Lazily creates the single OkHttpClient shared by both Retrofit instances, with 60-second
 * timeouts, the header interceptor and, outside PROD, full body logging.
 */
package com.lanvitor.fengche.lib.article.network.base;

import com.lanvitor.android.sdk.sdkbase.BuildType;
import com.lanvitor.fengche.lib.article.ArticleSdk;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.ext.HttpLoggingInterceptor;

/**
 * 网络客户端
 */
public class KuOkHttpCilent {

    private KuOkHttpCilent() {
    }

    private static volatile OkHttpClient normalClient;

    /**
     * 获取通用的网络客户端
     *
     * @return {@link OkHttpClient}
     */
    public static OkHttpClient getNormalClient() {
        // Double-checked locking: the volatile field makes the outer unlocked read see a fully
        // built client, and the inner check stops two threads from both building one.
        if (normalClient == null) {
            synchronized (SingleInstanceUtils.class) {
                if (normalClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();

                    // The build type is read only once, on first creation, so later changes do not
                    // add or remove logging.
                    if (ArticleSdk.getHostInfo().getBuildType() != BuildType.PROD) {
                        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                        // Added as a network interceptor, which runs after application
                        // interceptors, so the logged requests already carry KuHeaderInterceptor's
                        // headers.
                        builder.addNetworkInterceptor(logging);
                    }

                    normalClient = builder
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .addInterceptor(new KuHeaderInterceptor())
                            .build();
                }
            }
        }
        return normalClient;
    }
}
