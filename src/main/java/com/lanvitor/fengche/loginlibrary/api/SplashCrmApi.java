/*
 * Single Retrofit call that fetches the car body model dictionary as a list of DictCommType
 * entries.
 */
package com.lanvitor.fengche.loginlibrary.api;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.crm.DictCommType;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SplashCrmApi {

    @GET("v1/dictionary/car/bodyModels.json")
    Call<StandRespS<List<DictCommType>>>getCarTypeDict();
}
