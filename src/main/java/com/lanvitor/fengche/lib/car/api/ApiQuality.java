/*
 * Single Retrofit GET that fetches a StandResp-wrapped Prompt for the shopCode sent as a query
 * parameter.
 */
package com.lanvitor.fengche.lib.car.api;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.car.model.assess.Prompt;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiQuality {
    /**
     * @param shopCode 当前店id
     */
    @GET("api/app/v3/aerovaneorderapi/prompt.json")
    Call<StandResp<Prompt>> prompt(@Query("shopCode") String shopCode);
}
