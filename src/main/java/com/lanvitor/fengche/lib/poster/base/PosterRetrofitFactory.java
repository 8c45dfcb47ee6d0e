/*
 * Hands out one shared Retrofit instance for the poster API. It is built on first use over a
 * static OkHttpClient that adds PosterTokenInterceptor and allows 60 seconds each to connect, read
 * and write.
 */
package com.lanvitor.fengche.lib.poster.base;

import com.lanvitor.fengche.lib.poster.PosterLibAppProxy;
import com.lanvitor.fengche.lib.poster.util.volley.PosterTokenInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PosterRetrofitFactory {
    private static OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new PosterTokenInterceptor())
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    private static Retrofit retrofit;

    public static Retrofit getInstance(){
        // The base URL is read from PosterLibAppProxy.mPslInit on the first call only, so init
        // must run before it, and later changes to the base URL are not seen.
        if (retrofit == null){
            retrofit =   new Retrofit.Builder()
                    .baseUrl(PosterLibAppProxy.mPslInit.getBaseUrl())
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
