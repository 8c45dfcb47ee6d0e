/*
 * Declares Retrofit endpoints for follow-up records and customer lookups. Paged lists arrive as a
 * Page inside StandRespS, with page and pageSize supplied by the caller as query integers. In
 * getFollowedCustomers every long and int filter is primitive, so every bound is included in each
 * request whatever its value. Its levels list is expanded into one levels query pair per element,
 * and search, shopCode, arriveStatus and visitStatus are dropped when null. Paths that start with
 * a slash resolve from the host root instead of the base URL's path.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.api;

import com.lanvitor.android.sdk.network.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerDetailDTO;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerFollow;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerItemInfoDTO;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.FollowDTO;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.Page;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 跟进记录
 *
 */
public interface FollowRecordApi {
    /**
     * 创建跟进记录
     *
     * @return
     */
    @POST("v1/follows")
    Call<StandRespS<FollowDTO>> addFollowRecord(@Body FollowDTO follow);

    /**
     * 获取客户详细信息
     *
     * @param userId:顾客user id
     * @return
     */
    @GET("/v4/customers/{userId}")
    Call<StandResp<CustomerDetailDTO>> getCustomerInfo(@Path("userId") String userId);

    /**
     * Lists follow tasks for the customer id in the path, unlike getUserFollowTask, which is keyed
     * by user id. isDealWith, page and pageSize are primitive ints, so all three are always
     * present in the query string.
     */
    @GET("v1/customers/{id}/follows")
    Call<StandRespS<Page<FollowDTO>>> getFollowTask(
            @Path("id") String id,
            @Query("isDealWith") int isDealWith,
            @Query("page") int page,
            @Query("pageSize") int pagesize
    );

    /**
     * 获取已跟进的列表
     */
    @GET("v1/users/{userId}/follow/customers")
    Call<StandRespS<Page<CustomerItemInfoDTO>>> getFollowedCustomers(
            @Path("userId") String userId,
            @Query("search") String search,
            @Query("shopCode") String shopCode,
            @Query("levels") List<String> levels,
            @Query("dateCreateFrom") long dateCreateFrom,
            @Query("dateCreateTo") long dateCreateTo,
            @Query("latestFollowTimeFrom") long latestFollowTimeFrom,
            @Query("latestFollowTimeTo") long latestFollowTimeTo,
            @Query("visitTimeFrom") long visitTimeFrom,
            @Query("visitTimeTo") long visitTimeTo,
            @Query("sort") int sort,
            @Query("arriveStatus") String arriveStatus,
            @Query("visitStatus") String visitStatus,
            @Query("lastestArriveTimeFrom") long lastestArriveTimeFrom,
            @Query("lastestArriveTimeTo") long lastestArriveTimeTo,
            @Query("sellerLable") int sellerLable,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 获取顾客的跟进纪录
     * 注意，实际对应的是userId，而不是customerId
     *
     * @param userId:顾客user id
     */
    @GET("v1/users/{userId}/follows")
    Call<StandRespS<Page<FollowDTO>>> getUserFollowTask(
            @Path("userId") String userId,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * Saves a CustomerFollow sent as the converted body, with followType added as a query
     * parameter. The absolute /v2 path ignores any path in the base URL, unlike the relative
     * v1/follows used by addFollowRecord.
     */
    @POST("/v2/follows.json")
    Call<StandResp<CustomerFollow>> saveFollowRecord(@Body CustomerFollow customerFollow, @Query("followType") int followType);
}
