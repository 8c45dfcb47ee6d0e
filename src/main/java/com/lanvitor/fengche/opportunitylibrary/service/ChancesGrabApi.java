package com.lanvitor.fengche.opportunitylibrary.service;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.opportunitylibrary.bean.ChanceView;
import com.lanvitor.fengche.opportunitylibrary.bean.Page;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 抢机会接口
 */

public interface ChancesGrabApi {

    /**
     * 获取商铺抢机会的配置
     */
    @GET("v1/grabChances/subscript")
    Call<StandResp<Integer>> getSubscript();

    /**
     * 抢评估机会
     */
    @PUT("v1/grabChances/assess/{chanceId}")
    Call<StandResp<String>> grabAssessChances(@Path("chanceId") String chanceId);

    /**
     * 抢销售机会
     */
    @PUT("v1/grabChances/salers/{chanceId}")
    Call<StandResp<String>> grabSellersChances(@Path("chanceId") String chanceId);

    /**
     * 获取评估抢机会列表
     */
    @GET("v1/grabChances/assess")
    Call<StandResp<Page<ChanceView>>> loadAssessGrabChances(@Query("page") int index, @Query("pageSize") int pageSize);


    /**
     * 获取销售抢机会列表
     */
    @GET("v1/grabChances/salers")
    Call<StandResp<Page<ChanceView>>> loadSellersChances(@Query("page") int index, @Query("pageSize") int pageSize);

}
