package com.lanvitor.fengche.reminderlibrary.service;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.reminderlibrary.model.CustomerItemInfoDTO;
import com.lanvitor.fengche.reminderlibrary.model.FollowDTO;
import com.lanvitor.fengche.reminderlibrary.model.Page;
import com.lanvitor.fengche.reminderlibrary.model.SaleModel;
import com.lanvitor.fengche.reminderlibrary.model.SaleModelV2;
import com.lanvitor.fengche.crm.model.ShopSale;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 跟进明细接口
 */
public interface FollowRecordApi {
    /**
     * 添加新用户跟进
     *
     * @param params 跟进参数
     */
    @POST("v1/follows")
    Call<StandRespS<FollowDTO>> addFollowRecord(@Body FollowDTO params);

    /**
     * 获取明细列表
     *
     * @param isDealWith 是否包括忽略的任务
     */
    @GET("v1/customers/{id}/follows")
    Call<StandRespS<Page<FollowDTO>>> getFollowTask(@Path("id") String customerId,
                                                    @Query("isDealWith") int isDealWith,
                                                    @Query("page") int page,
                                                    @Query("pageSize") int pageSize);

    /**
     * 获取跟进中的客户列表
     *
     * @param userId 销售Id
     * @param shopCode 为空时查所有线下门店，不为空查特定门店
     * @param levels 客户等级，Potential,Level1,Level2,Level3,Drop为空时则不限制
     * @param sort sort=1，根据 ‘距此跟进时间’ 从近到远来排序的； sort=-1，根据 ‘距此跟进时间’ 从远到近来排序的
     * @param sellerLable 是否按照车商等级进行排序 ,0车商等级不排序 -1车商等级从低到高，1车商等级从高到底
     */
    @GET("v1/users/{userId}/follow/customers")
    Call<StandRespS<Page<CustomerItemInfoDTO>>> getFollowedCustomers(@Path("userId") String userId,
                                                      @Query("search") String searchWord,
                                                      @Query("shopCode") String shopCode,
                                                      @Query("levels") List<String> levels,
                                                      @Query("dateCreateFrom") long createTimeFrom,
                                                      @Query("dateCreateTo") long createTimeTo,
                                                      @Query("latestFollowTimeFrom") long followTimeFrom,
                                                      @Query("latestFollowTimeTo") long followTimeTo,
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
     * 获取业绩下的销售列表
     */
    @GET("v1/users/follows/getSalers")
    Call<StandRespS<List<SaleModel>>> getSales();

    /**
     * 获取销售列表
     */
    @GET("/v2/users/follows/getSalers")
    Call<StandRespS<SaleModelV2>> getSalesV2(@Query("taskType") String taskType);

    /**
     * 获取门店成员列表
     */
    @GET("v1/users/{shopCode}/salers/customers")
    Call<StandRespS<List<ShopSale>>> getShopSales(@Path("shopCode") String shopCode);


    /**
     * 获取用户的待跟进任务列表
     */
    @GET("v1/users/{userId}/follows")
    Call<StandRespS<Page<FollowDTO>>> getUserFollowTask(@Path("userId") String userId,
                                                        @Query("page") int page,
                                                        @Query("pageSize") int pageSize);
}
