package com.lanvitor.fengche.lib.base.util;

import com.google.gson.Gson;
import com.lanvitor.fengche.fcnetwork.FCNetwork;

import okhttp3.OkHttpClient;

/**
 * The shared Gson and OkHttpClient of the app.
 */
public class SingleInstanceUtils {

    private static volatile Gson gson;

    /**
     * One Gson for the app.
     */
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

    /**
     * The network layer's client, with the app's headers and interceptors.
     */
    public static OkHttpClient getOkhttpClientInstance() {
        return FCNetwork.getFCOkHttpClientImp().getOkHttpClientInstance();
    }
}
