/*
 * One Retrofit endpoint that lists seller groups as DepartmentDTO entries. Each String filter is
 * left off the query when null.
 */
package com.lanvitor.fengche.crm.service;

import com.lanvitor.fengche.crm.model.DepartmentDTO;
import com.lanvitor.fengche.lib.base.retrofit.StandResp;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SellerGroupApi {
    @GET("v1/salerGroups")
    Call<StandResp<List<DepartmentDTO>>> getSellerGroup(
            @Query("isCreater") String isCreater,
            @Query("key") String key,
            @Query("select") String select,
            @Query("shopCode") String shopCode
    );
}
