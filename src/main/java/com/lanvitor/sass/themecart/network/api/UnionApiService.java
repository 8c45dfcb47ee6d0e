/*
 * Two Retrofit GET calls to the same relative path car/searchCar.json, resolved against the base
 * URL; each returns a Call that the caller executes or enqueues. Paging here uses the key page,
 * not pageIndex. Null filter strings in searchUnionCar are left out of the query.
 */
package com.lanvitor.sass.themecart.network.api;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.carunion.entitys.UnionCarSourceEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UnionApiService {

    /**
     * 导购精选车源列表
     */
    @GET("car/searchCar.json")
    Call<StandResp<UnionCarSourceEntity>> searchUnionCar(@Query("key") String key
            , @Query("shopCode") String shopCode
            , @Query("brand") String brand
            , @Query("series") String series
            , @Query("model") String model
            , @Query("plateDateInterval") String plateDateInterval
            , @Query("priceInterval") String priceInterval
            , @Query("mileInterval") String mileInterval
            , @Query("bodyModels") String bodyModels
            , @Query("emissionStandard") String emissionStandard
            , @Query("gearBox") String gearBox
            , @Query("carColor") String carColor
            , @Query("sort") String sort
            , @Query("page") int page
            , @Query("pageSize") int pageSize);

    /**
     * Sends only the paging keys, with no filters, and parses the reply as StandRespS instead of
     * StandResp.
     */
    @GET("car/searchCar.json")
    Call<StandRespS<UnionCarSourceEntity>> getUnionCarNumState(@Query("page") int page, @Query("pageSize") int pageSize);

}
