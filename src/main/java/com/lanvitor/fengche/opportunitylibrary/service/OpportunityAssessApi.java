package com.lanvitor.fengche.opportunitylibrary.service;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.opportunitylibrary.bean.AppraisalResult;
import com.lanvitor.fengche.opportunitylibrary.bean.AssessChancesParams;
import com.lanvitor.fengche.opportunitylibrary.bean.ChanceView;
import com.lanvitor.fengche.opportunitylibrary.bean.Page;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * des:评估机会相关接口
 */

public interface OpportunityAssessApi {

    /**
     * 分配评估机会给评估师
     */
    @POST("v1/assessChances/to")
    Call<StandResp<String>> allotAssessChanceTo(@Query("id")String id, @Query("belongSales")String belongSales);

    /**
     * 批量分配评估机会给评估师(不跨组",")
     */
    @Headers({
            "Content-Type: application/json;charset=UTF-8"
    })

    @POST("/v1/assessChances/batch.json")
    Call<StandResp<String>> allotAssessChancesTo(@Body AssessChancesParams params);

    /**
     * 查看一条评估机会提交的记录(去除跟进)
     */
    @GET("v1/assessChances/followup")
    Call<StandResp<String>> assessFollowUp(@Query("id")String id);

    /**
     * 查看评估分配历史
     */
    @GET("v1/assessChances/getHistory")
    Call<StandResp<Page<ChanceView>>> getAssessAllotted(@Query("index")int index, @Query("pageSize")int pageSize);

    /**
     * 待评估列表
     */
    @GET("v1/assessChances/getChances")
    Call<StandResp<Page<ChanceView>>> getAssessChances(@Query("index")int index, @Query("pageSize")int pageSize, @Query("saler")String customerCount);

    /**
     * 待评估已评估记录(去除跟进)
     */
    @GET("v1/assessChances/getChancesHistory")
    Call<StandResp<Page<ChanceView>>> getAssessFollowed(@Query("index")int index, @Query("pageSize")int pageSize, @Query("saler")String customerCount);

    /**
     * 查看"待分配"评估列表
     */
    @GET("v1/assessChances/getWait")
    Call<StandResp<Page<ChanceView>>> getAssessWait(@Query("index")int index, @Query("pageSize")int pageSize);

    /**
     * 返回门店人员集合及其未评估的机会数量
     */
    @GET("v1/assessChances/getAssesserWithCount")
    Call<StandResp<List<AppraisalResult>>> getAssesserWithCount();
}
