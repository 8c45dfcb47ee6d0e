/*
 * Declares a Retrofit service for customer follow-up settings. It reads the follow-up
 * configuration, writes one named setting value, and lists, updates or deletes reasons of a given
 * type. Each method returns an unexecuted Call whose body is wrapped in StandResp, and the caller
 * must execute or enqueue it.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.service;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.CustomerFollowConfigModel;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.ReasonModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Every endpoint here is an HTTP GET, so the update and delete calls send their arguments as
 * URL-encoded query parameters rather than in a body.
 */
public interface CustomerFollowControllerApi {

    /**
     * 获取跟进设置
     */
    @GET("api/customerFollowUpController/getFollowUpSet")
    Call<StandResp<CustomerFollowConfigModel>> getFollowUpSet();

    /**
     * 更新跟进设置
     */
    @GET("api/customerFollowUpController/updateFollowUpSet")
    Call<StandResp<String>> updateFollowUpSet(@Query("name") String name, @Query("value") String value);

    /**
     * 获取跟进原因列表
     */
    @GET("api/customerFollowUpController/getReasonListByType")
    Call<StandResp<List<ReasonModel>>> getReasonList(@Query("type") String type);

    /**
     * 更新原因
     */
    @GET("api/customerFollowUpController/updateReasonByType")
    Call<StandResp<String>> updateReasonByType(@Query("id") String id, @Query("text") String text, @Query("type") String type);

    /**
     * 删除原因
     */
    @GET("api/customerFollowUpController/deleteReasonByType")
    Call<StandResp<String>> deleteReasonByType(@Query("id") String id, @Query("type") String type);
}
