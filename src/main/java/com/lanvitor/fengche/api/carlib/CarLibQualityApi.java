/*
 * Declares one Retrofit GET call that fetches a Prompt for a shop, passing the shop code as a
 * query parameter.
 */
package com.lanvitor.fengche.api.carlib;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.model.assess.Prompt;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CarLibQualityApi {

    // 获取提示语
    @GET("api/app/v3/aerovaneorderapi/prompt.json")
    Call<StandRespS<Prompt>> prompt(@Query("shopCode") String shopCode);
}
