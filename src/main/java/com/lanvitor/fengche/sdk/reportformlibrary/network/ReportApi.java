/*
 * Retrofit interface for shop list, chain overview, assessor list and stock-price report requests.
 * Each method only builds a Call; the request goes out when the caller executes or enqueues it,
 * and the JSON body is parsed into StandResp around the model type. Every argument becomes a query
 * parameter, and Retrofit drops any that is passed as null.
 */
package com.lanvitor.fengche.sdk.reportformlibrary.network;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.sdk.reportformlibrary.model.AssessorDataOverview;
import com.lanvitor.fengche.sdk.reportformlibrary.model.CarStockAndPrice;
import com.lanvitor.fengche.sdk.reportformlibrary.model.GroupData;
import com.lanvitor.fengche.sdk.reportformlibrary.model.Shop;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 关于报表的接口
 */

public interface ReportApi {
    /**
     * Returns the Shop models for the given shopCode, wrapped as a list.
     */
    @GET("api/report/shopv2/getShopList.json")
    Call<StandResp<List<Shop>>> getShopList(@Query("shopCode") String shopCode);
    /**
     * shopList is a single string, not a List, so callers must encode several shops into one
     * value; the result is a GroupData whose per-shop rows come in datas.
     */
    @GET("api/report/shopv2/shopListOverview.json")
    Call<StandResp<GroupData>> shopListOverView(@Query("shopList") String shopList, @Query("shopCode") String shopCode, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("sortField") String sortField, @Query("sortType") String sortType);

    /**
     * 获取评估师日报列表
     * @param shopCode
     * @param loginAccount
     * @param startDate  2017-05-01
     * @param endDate
     * @param sortField
     * @param sortType
     * @return
     */
    @GET("api/report/assessorv2/assessorListOverview.json")
    Call<StandResp<AssessorDataOverview>> assessorListOverview(@Query("shopCode") String shopCode, @Query("loginAccount") String loginAccount, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("sortField") String sortField, @Query("sortType") String sortType);


    /**
     * 车辆价格区分圈图
     * @param shopCode
     * @return
     */
    @GET("api/report/carstockapi/getDoubleAnalyze.json")
    Call<StandResp<List<CarStockAndPrice>>> getDoubleAnalyze(@Query("shopCode") String shopCode);

}
