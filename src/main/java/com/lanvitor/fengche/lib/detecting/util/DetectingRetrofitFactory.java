/*
 * Holds one shared Retrofit client for the detecting endpoints. The static block builds the Gson
 * converter, which registers NullStringToEmptyAdapterFactory. It also builds an OkHttpClient that
 * adds headers through DetectingTokenInterceptor and allows 60 seconds each to connect, read and
 * write. getInstance creates the Retrofit from these on its first call and returns the same object
 * after that.
 */
package com.lanvitor.fengche.lib.detecting.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanvitor.fengche.fcnetwork.adapter.gson.NullStringToEmptyAdapterFactory;
import com.lanvitor.fengche.fcnetwork.adapter.retrofit.StandRespGsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class DetectingRetrofitFactory {

  private static Retrofit retrofit;

  private static final StandRespGsonConverterFactory converterFactory;

  private static OkHttpClient okHttpClient;

  static {
    Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
            .create();
    converterFactory = StandRespGsonConverterFactory.create(gson);
    okHttpClient = new OkHttpClient.Builder()
        .addInterceptor(new DetectingTokenInterceptor())
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build();
  }

  public static Retrofit getInstance() {
    // The backend property is read only here, so changing it after the first call has no effect.
    if (retrofit == null) {
      retrofit = new Retrofit.Builder()
          .client(okHttpClient)
          // The backend setting, when present, names the host.
          .baseUrl(System.getProperty("fengche.backend") != null
              ? System.getProperty("fengche.backend") + "/v0/detect/"
              : "https://api.vendor.example/v0/detect/")
          .addConverterFactory(converterFactory)
          .build();
    }
    return retrofit;
  }

}
