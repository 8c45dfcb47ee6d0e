package com.lanvitor.android.sdk.splash.network;

import com.lanvitor.android.sdk.splash.model.SplashScreen;

import retrofit2.Call;
import retrofit2.ext.bean.StdResponse;
import retrofit2.http.GET;
import retrofit2.http.Url;

/** The splash data endpoint; its full url comes from the host's piebridge host. */
public interface SplashApi {
    @GET
    Call<StdResponse<SplashScreen>> getSplashScreenInfo(@Url String url);
}
