/*
 * Retrofit endpoints that match cars with customers. They fetch counts for a customer's matches,
 * the customers matching a car under optional filters, and a customer's match records, and they
 * post a match status change. Each method returns an unexecuted Call.
 */
package com.lanvitor.fengche.crm.service;

import com.lanvitor.fengche.crm.model.CustomerSearchInfo;
import com.lanvitor.fengche.crm.model.MatchBody;
import com.lanvitor.fengche.crm.model.MatchCarCountInfo;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MatchApi {
    /**
     * 获取匹配车列表
     */
    @GET("v3/matchs/customers/{customerId}/counts")
    Call<StandRespI<MatchCarCountInfo>> getMatchCarCountInfo(
            @Path("customerId") String customerId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * The boxed Integer and Long filters are left off the query when null, so passing null drops
     * that filter. levels becomes one levels=value pair per element and is also omitted when null.
     */
    @GET("v2/matchs/cars/{carId}/customers")
    Call<StandRespS<Page<CustomerSearchInfo>>> getMatchCustomer(
            @Path("carId") String carId,
            @Query("distanceCurrentOfFollowtime") Integer distanceCurrentOfFollowtime,
            @Query("levels") List<String> levels,
            @Query("msgPublishTime") Long msgPublishTime,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 根据customerId，获取匹配数据
     */
    @GET("v1/matchs/customers/{customerId}")
    Call<StandRespS<List<MatchBody>>> getMatchCarList(@Path("customerId") String customerId);

    /**
     * The MatchBody goes out as the request body, and it is the same type that getMatchCarList
     * returns.
     */
    @POST("v1/matchs")
    Call<StandRespS<Object>> updateMatchStatus(@Body MatchBody matchBody);
}
