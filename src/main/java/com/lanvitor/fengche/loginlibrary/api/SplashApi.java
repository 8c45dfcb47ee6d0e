/*
 * Retrofit calls used at startup: a login-state check, a dictionary download and the splash screen
 * configuration.
 */
package com.lanvitor.fengche.loginlibrary.api;

import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.login.Screen;
import com.lanvitor.fengche.model.login.User;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SplashApi {
    @GET("rest/account/checkLoginSkip.json")
    Call<StandRespS<User>> checkLoginStatus();

    /**
     * The timestamp goes out as a query parameter; PrimaryDictionaryExecutor passes its
     * dictionaryId here.
     */
    @GET("rest/dictionary/loadAll.json")
    Call<StandRespS<List<DictModel>>> getDict(@Query("timestamp") long timestamp);

    @GET("rest/app/config/screen")
    Call<StandRespS<Screen>> getSplashAd();
}
