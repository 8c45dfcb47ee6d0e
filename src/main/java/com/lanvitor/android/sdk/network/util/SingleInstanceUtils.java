package com.lanvitor.android.sdk.network.util;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The one Gson and the one OkHttp client the libraries share. */
public final class SingleInstanceUtils {

    private static volatile Gson gson;
    private static volatile OkHttpClient okHttpClient;

    private SingleInstanceUtils() {
    }

    public static Gson getGsonInstance() {
        if (gson == null) {
            synchronized (SingleInstanceUtils.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }

    public static OkHttpClient getOkhttpClientInstance() {
        if (okHttpClient == null) {
            synchronized (SingleInstanceUtils.class) {
                if (okHttpClient == null) {
                    okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(15, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return okHttpClient;
    }
}
