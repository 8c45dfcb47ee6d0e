/*
 * Declares one Retrofit GET call that loads city and shop data; it takes no parameters and returns
 * a list of CarLibCityAndShops.
 */
package com.lanvitor.fengche.api.carlib;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCityAndShops;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface CarLibApi {
    // 获取城市和门店数据
    @GET("rest/account/getCityAndShops")
    Call<StandResp<List<CarLibCityAndShops>>> loadCityAndShops();
}
