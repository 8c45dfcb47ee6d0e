package com.lanvitor.android.sdk.splash.network;

import com.lanvitor.android.sdk.config.SCConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The splash SDK's Retrofit api. Calls pass absolute urls; the base url is the backend setting
 * (read on each call, so a changed backend is used).
 */
public final class ServiceAccessor {
    private ServiceAccessor() {
    }

    public static SplashApi getApi() {
        String base = System.getProperty(SCConfig.BACKEND_SETTING, "http://127.0.0.1/");
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        return new Retrofit.Builder()
                .baseUrl(base)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(SplashApi.class);
    }
}
