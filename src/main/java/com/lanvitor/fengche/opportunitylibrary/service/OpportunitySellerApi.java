package com.lanvitor.fengche.opportunitylibrary.service;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.opportunitylibrary.bean.ChanceView;
import com.lanvitor.fengche.opportunitylibrary.bean.Page;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * des:销售机会相关接口
 */

public interface OpportunitySellerApi {


    /**
     *分配销售机会给销售人员
     */
    @POST("v1/sellChances/to")
    Call<StandResp<String>> allotSellChanceTo(@Query("customerId")String customerId,@Query("belongSales")String belongSales);

    /**
     * 销售分配历史列表
     */
    @GET("v1/sellChances/getHistory")
    Call<StandResp<Page<ChanceView>>> getSalesAllotted(@Query("index")int index, @Query("pageSize")int pageSize);

    /**
     * 待分配销售列表
     */
    @GET("v1/sellChances/getWait")
    Call<StandResp<Page<ChanceView>>> getSalesWaitAllotted(@Query("index")int index, @Query("pageSize")int pageSize);
    /**
     * 我已跟进(带客户数量)
     */
    @GET("v1/sellChances/getSellChancesHistory")
    Call<StandResp<Page<ChanceView>>> getSellFollowed(@Query("index")int index, @Query("pageSize")int pageSize, @Query("saler")String customerCount);
    /**
     * 我的待跟进(带客户数量)
     */
    @GET("v1/sellChances/getSellChances")
    Call<StandResp<Page<ChanceView>>> getSellChances(@Query("index")int index, @Query("pageSize")int pageSize, @Query("saler")String customerCount);
}
