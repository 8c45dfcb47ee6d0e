/*
 * Retrofit service for the help center that fetches the frequently asked question list and reports
 * a view of one question by its id.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.service;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.SupportCenterQuestionInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The view-count call is a POST, but its id travels as a query parameter with no request body.
 */
public interface HelpCenterApi {

    /**
     * 常见问题
     */
    @GET("app/helpCenterController/getFAQ")
    Call<StandResp<List<SupportCenterQuestionInfo>>> getQuestion();



    /**
     * 更新pv count
     */
    @POST("app/helpCenterController/updatePvCount")
    Call<StandResp<String>> undaptePvCount(@Query("id") String faqId);


}
