package com.lanvitor.fengche.lib.car.api;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCityAndShops;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * fengche 城市&车商信息 接口
 */

public interface ApiDefault {
    /**
     * 获取城市以及车商信息接口
     * @return List<CarLibCityAndShops>
     */
    @GET("rest/account/getCityAndShops")
    Call<StandResp<List<CarLibCityAndShops>>> loadCityAndShops();
}
