/*
 * Retrofit endpoints for follow-up records: paging through a customer's or a user's follow tasks,
 * searching the customers a user follows with many filters, posting a new record, and reading
 * salespeople lists. Each method returns an unexecuted Call whose body is wrapped in StandRespS,
 * and paged results arrive inside Page.
 */
package com.lanvitor.fengche.crm.service;

import com.lanvitor.fengche.crm.model.CustomerItemInfoDTO;
import com.lanvitor.fengche.crm.model.FollowDTO;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.crm.model.ShopSale;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.follow.SaleModel;
import com.lanvitor.fengche.model.follow.SaleModelV2;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FollowRecordApi {

    /**
     * The userId argument fills the {id} segment of the customers path, and isDealWith is sent as
     * its plain int value.
     */
    @GET("v1/customers/{id}/follows")
    Call<StandRespS<Page<FollowDTO>>> getFollowTask(@Path("id") String userId,
                                                    @Query("isDealWith") int isDealWith,
                                                    @Query("page") int page,
                                                    @Query("pageSize") int pageSize);

    @GET("v1/users/{userId}/follows")
    Call<StandRespS<Page<FollowDTO>>> getUserFollowTask(@Path("userId") String userId,
                                                        @Query("page") int page,
                                                        @Query("pageSize") int pageSize);

    /**
     * A long or int can't be null, so every primitive parameter is sent on every call, while the
     * String and List filters are left off the query when null. levels expands to one pair per
     * element, so [A, B] gives levels=A&levels=B. queryWords goes out under the name search, and
     * dateCreatedFrom under dateCreateFrom.
     */
    @GET("v1/users/{userId}/follow/customers")
    Call<StandRespS<Page<CustomerItemInfoDTO>>> getFollowedCustomers(@Path("userId") String userId,
                                                                     @Query("search") String queryWords,
                                                                     @Query("shopCode") String shopCode,
                                                                     @Query("levels") List<String> levels,
                                                                     @Query("dateCreateFrom") long dateCreatedFrom,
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
                                                                     @Query("pageSize") int pageSize);

    /**
     * The configured converter turns the whole FollowDTO into the request body and parses the
     * reply back into a FollowDTO.
     */
    @POST("v1/follows")
    Call<StandRespS<FollowDTO>> addFollowRecord(@Body FollowDTO followDTO);

    @GET("v1/users/follows/getSalers")
    Call<StandRespS<List<SaleModel>>> getSales();

    /**
     * The leading slash makes this resolve against the host root rather than the base URL's path.
     * The reply is a single SaleModelV2 rather than the list that getSales returns.
     */
    @GET("/v2/users/follows/getSalers")
    Call<StandRespS<SaleModelV2>> getSalesV2();

    /**
     * shopCode fills the path segment after users.
     */
    @GET("v1/users/{shopCode}/salers/customers")
    Call<StandRespS<List<ShopSale>>> getShopSales(@Path("shopCode") String shopCode);
}
