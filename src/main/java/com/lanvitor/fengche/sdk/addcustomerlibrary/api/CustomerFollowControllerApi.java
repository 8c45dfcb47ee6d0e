/*
 * Declares two GET endpoints under api/customerFollowUpController: one fetches the follow-up
 * settings model, the other fetches the ReasonModel list for a given reason type.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.api;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerFollowConfigModel;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ReasonModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CustomerFollowControllerApi {

    /**
     * Takes no parameters, so nothing sent from here scopes the settings that come back.
     */
    @GET("api/customerFollowUpController/getFollowUpSet")
    Call<StandResp<CustomerFollowConfigModel>> getFollowUpSet();

    /**
     * 获取跟进原因
     *
     * @param type 原因类型
     */
    @GET("api/customerFollowUpController/getReasonListByType")
    Call<StandResp<List<ReasonModel>>> getReasonList(@Query("type") String type);
}
