/*
 * Declares two Retrofit calls: a GET that posts a follow-up by id as a query parameter, and a POST
 * that sends a PhoneParams object as the request body.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.api;

import com.lanvitor.fengche.fcnetwork.res.StandRespS;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.PhoneParams;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CupidApi {

    /**
     * 跟进
     */
    @GET("v1/assessChances/followup")
    Call<StandRespS<Object>> assessFollowUp(
            @Query("id") String id);

    /**
     * The JSON content-type header goes with the body that the configured converter serializes
     * from PhoneParams.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v1/customerExts/phoneRecords")
    Call<StandRespS<Object>> phoneRecords(@Body PhoneParams params);
}
