/*
 * Retrofit declarations used at startup: the splash advertisement config, the full data dictionary
 * and a login status check. All three are GET requests wrapped in StandRespI, and getDict sends
 * its timestamp as a long query value.
 */
package com.lanvitor.fengche.api.dashboard;

import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.login.Screen;
import com.lanvitor.fengche.model.login.User;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SplashApi {

    /**
     * 获取开机广告
     */
    @GET("rest/app/config/screen")
    Call<StandRespI<Screen>> getSplashAd();

    /**
     * 获取数据字典
     */
    @GET("rest/dictionary/loadAll")
    Call<StandRespI<List<DictModel>>> getDict(@Query("timestamp") long timestamp);

    /**
     * 检测是否登录
     */
    @GET("rest/account/checkLoginSkip")
    Call<StandRespI<User>> checkLoginStatus();
}
