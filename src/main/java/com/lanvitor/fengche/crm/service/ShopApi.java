/*
 * Retrofit endpoints that list a shop's staff as ShopStaff entries: salespeople, assessors, and
 * allocate counts per saler. Each method returns an unexecuted Call.
 */
package com.lanvitor.fengche.crm.service;

import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ShopStaff;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ShopApi {
    /**
     * The shop code is sent under the query name store, as in getAssesorList.
     */
    @GET("rest/shop/getSalers")
    Call<StandRespS<List<ShopStaff>>> getSaleList(@Query("store") String shopCode);

    @GET("rest/shop/getAssesors")
    Call<StandRespS<List<ShopStaff>>> getAssesorList(@Query("store") String shopCode);

    @GET("v2/shops/{shopCode}/salers/allocateCount")
    Call<StandRespI<List<ShopStaff>>> getAllocateCount(@Path("shopCode") String shopCode);
}
