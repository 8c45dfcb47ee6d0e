/*
 * Declares one Retrofit endpoint that POSTs a CustomerDemands object as the converted request body
 * to update a customer's demands; the reply is a StandResp carrying a String.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.api;

import com.lanvitor.android.sdk.network.retrofit.StandResp;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerDemands;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BuyCarDemandApi {
    /**
     * 修改需求
     *
     * @param customerDemands 顾客的需求信息
     * @return
     */
    @POST("v1/customerDemands/updateCustomerDemands.json")
    Call<StandResp<String>> updateCustomerDemands(@Body CustomerDemands customerDemands);

}
