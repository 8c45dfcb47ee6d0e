/*
 * Defines Retrofit calls for a shop's daily advice tags, a paged car search and a filtered, paged
 * customer list. Each method only builds a Call, and nothing is sent until the caller executes or
 * enqueues it. Every path starts with a slash, so Retrofit resolves it from the server root and
 * ignores any base-URL path. In getCustomers, the levels list goes out as one repeated levels
 * parameter per element. The primitive dateCreateFrom, page and size are always sent, while
 * Retrofit drops a null String filter.
 */
package com.lanvitor.fengche.api.secretary;

import com.lanvitor.fengche.crm.model.CustomerItemInfoDTO;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.secretary.SourceCarModel;
import com.lanvitor.fengche.model.secretary.TagViewModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 数据接口
 */

public interface InterestCustomerApi {
    @GET("/dfcsouchesecretarycontroller/getDailyAdvices.json")
    Call<StandResp<List<TagViewModel>>> getDayTag(@Query("shopCode") String shopCode, @Query("date") String date);

    /**
     * searchParams travels as one query string. The primitive page and size are always present in
     * the URL.
     */
    @GET("/dfcsouchesecretarycontroller/getCarList.json")
    Call<StandResp<SourceCarModel>> getCarList(@Query("searchParams") String searchParams, @Query("page") int page,
                                               @Query("size") int size);

    /**
     * 获取相应标签选个列表
     * @param shopCode      店铺code
     * @param buyBrand      品牌
     * @param buySeries     车系
     * @param dateCreateFrom    日期
     * @param levels        等级
     * @param page          页码
     * @param size          页面大小
     */
    @GET("/v1/customers.json")
    Call<StandRespS<Page<CustomerItemInfoDTO>>> getCustomers(@Query("shopCode") String shopCode,
                                          @Query("buyBrand") String buyBrand,
                                          @Query("buySeries") String buySeries,
                                          @Query("dateCreateFrom") long dateCreateFrom,
                                          @Query("levels") List<String> levels,
                                          @Query("page") int page,
                                          @Query("size") int size);
}
