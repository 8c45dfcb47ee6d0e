/*
 * Declares the ERP-side Retrofit calls for appraisals still awaiting action. They fetch the
 * untreated list filtered by a non-follow type, fetch a simple list of assessment records, and
 * send a reminder for the given assessment ids.
 */
package com.lanvitor.fengche.reminderlibrary.service;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.reminderlibrary.model.AppraisalUntreatedData;
import com.lanvitor.fengche.reminderlibrary.model.AssessModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UntreatedErpApi {
    /**
     * The relative path resolves against the ERP base URL.
     */
    @GET("app/assess/assessaction/assessingState.json")
    Call<StandRespS<AppraisalUntreatedData>> getAssessUntreatList(@Query("nonFollowType") String nonFollowType);

    /**
     * 获取评估记录列表
     */
    @GET("app/assess/assessaction/assessStateSimpleList.json")
    Call<StandRespS<List<AssessModel>>> getRemindAssess();

    /**
     * 发送提醒
     */
    @POST("app/assess/assessaction/SendMessage.json")
    Call<StandRespS<String>> sendRemind(@Query("evalIds") String assessId);

}
