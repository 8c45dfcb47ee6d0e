/*
 * Retrofit interface for the saler list and target requests: each method only builds a Call, which
 * sends nothing until executed or enqueued, and its JSON body is parsed into StandResp around the
 * model.
 */
package com.lanvitor.fengche.sdk.reportformlibrary.network;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.sdk.reportformlibrary.model.SalersItem;
import com.lanvitor.fengche.sdk.reportformlibrary.model.TargetComplian;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NewReportApi {
    /**
     * Every argument is a query parameter, and Retrofit leaves out any passed as null, such as an
     * unused sortField or sortType.
     */
    @GET("sale/salerv1action/getSalerListDetailByShop.json")
    Call<StandResp<List<SalersItem>>> getSalerList(@Query("shopCode") String shopCode, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("sortField") String sortField, @Query("sortType") String sortType);

    @GET("target/targetmanageaction/queryTarget.json")
    Call<StandResp<TargetComplian>> getCurTarget(@Query("type") String type, @Query("userId") String userId, @Query("shopCode") String shopCode);
}
