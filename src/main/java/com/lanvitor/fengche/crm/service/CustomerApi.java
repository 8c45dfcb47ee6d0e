package com.lanvitor.fengche.crm.service;

import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBriefInfo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerDetail;
import com.lanvitor.fengche.crm.model.CustomerDetailVM;
import com.lanvitor.fengche.crm.model.CustomerItemInfo;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * @desc 客户相关的服务器接口
 */

public interface CustomerApi {

    /**
     * 按手机号或姓名 搜索客户
     *
     * @param phone        手机号或姓名
     * @param shopCode     商户号
     * @return CustomerBriefInfo
     */
    @GET("v1/customers/searchs")
    Call<StandRespI<CustomerBriefInfo>> searchCustomer(@Query("phone") String phone,
                                                       @Query("shopCode") String shopCode);


    /**
     * 查询客户
     *
     * @param search     电话和姓名模糊搜索
     * @param shopCode   商户号
     * @param belongSale 属销售
     * @param levels     客户级别
     * @param sellerLable 是否卖家
     * @param isVisit     回访状态
     * @param isArrive    到店状态
     * @param buyBrand    购买品牌
     * @param buySeries   购买车系
     * @param sellBrand   带卖品牌
     * @param sellSeries  带卖车系
     * @param dateCreateFrom 创建时间从
     * @param dateCreateTo   创建时间至
     * @param latestFollowTimeFrom   最后跟进时间从
     * @param latestFollowTimeTo     最后跟进时间至
     * @param visitTimeFrom          预约时间从
     * @param visitTimeTo            预约时间至
     * @param sort                   排序
     * @param page              page
     * @param pageSize          pageSize
     * @return Page<CustomerItemInfo>
     */
    @GET("v1/customers")
    Call<StandRespI<Page<CustomerItemInfo>>> getCustomerList(@Query("search") String search,
                                                             @Query("shopCode") String shopCode,
                                                             @Query("belongSales") String belongSale,
                                                             @Query("levels") List<String> levels,
                                                             @Query("sellerLable") int sellerLable,
                                                             @Query("isVisit") int isVisit,
                                                             @Query("isArrive") int isArrive,
                                                             @Query("buyBrand") String buyBrand,
                                                             @Query("buySeries") String buySeries,
                                                             @Query("sellBrand") String sellBrand,
                                                             @Query("sellSeries") String sellSeries,
                                                             @Query("dateCreateFrom") long dateCreateFrom,
                                                             @Query("dateCreateTo") long dateCreateTo,
                                                             @Query("latestFollowTimeFrom") long latestFollowTimeFrom,
                                                             @Query("latestFollowTimeTo") long latestFollowTimeTo,
                                                             @Query("visitTimeFrom") long visitTimeFrom,
                                                             @Query("visitTimeTo") long visitTimeTo,
                                                             @Query("sort") int sort,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);

    /**
     * 创建客户
     *
     * @param customerDetail    客户相关信息
     */
    @POST("v1/customers")
    Call<StandRespI<CustomerDetail>> saveCustomer(@Body CustomerDetail customerDetail);

    /**
     * 变更客户所属销售
     *
     * @param customerId    customerId
     * @param belongSales   属销售id
     */
    @PUT("v1/customers/{customerId}/belongSales")
    Call<StandRespI<Object>> changeBelongSales(@Path("customerId") String customerId,
                                        @Query("belongSales") String belongSales);


    /**
     * 创建跟进
     *
     * @param customerId        客户Id
     * @param follow            跟进内容
     */
    @POST("v2/customers/{customerId}/logs")
    Call<StandRespI<String>> createFollowLog(@Path("customerId") String customerId,
                                      @Query("txt") String follow);

    /**
     * 获取客户详情
     *
     * @param customerId         customerId
     * @return  CustomerDetailVM
     */
    @GET("v2/customers/{id}")
    Call<StandRespI<CustomerDetailVM>> getCustomerInfo(@Path("id") String customerId);

    /**
     * 删除客户
     *
     * @param customerId    customerId
     */
    @DELETE("v1/customers/{id}")
    Call<StandRespI<String>> deleteCustomer(@Path("id") String customerId);


    /**
     * 编辑客户
     *
     * @param customerId    customerId
     * @param customerInfo  editing info
     * @return CustomerBaseInfo
     */
    @PUT("v1/customers/{id}")
    Call<StandRespI<CustomerBaseInfo>> updateCustomerInfo(@Path("id") String customerId,
                                                          @Body CustomerBaseInfo customerInfo);
}
