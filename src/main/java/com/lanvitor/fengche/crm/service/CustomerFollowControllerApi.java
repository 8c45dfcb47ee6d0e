/*
 * Retrofit declarations for follow-up settings: getFollowUpSet supplies the configuration that
 * CustomerConfigRepoImpl caches in preferences, and getReasonList returns the reasons for a type
 * string.
 */
package com.lanvitor.fengche.crm.service;

import com.lanvitor.fengche.crm.model.CustomerFollowConfigModel;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ReasonModel;
import com.lanvitor.fengche.lib.base.retrofit.StandResp;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 功能描述 : 接口
 */

public interface CustomerFollowControllerApi {
    @GET("api/customerFollowUpController/getFollowUpSet")
    Call<StandResp<CustomerFollowConfigModel>> getFollowUpSet();

    @GET("api/customerFollowUpController/getReasonListByType")
    Call<StandResp<List<ReasonModel>>> getReasonList(@Query("type") String type);
}
