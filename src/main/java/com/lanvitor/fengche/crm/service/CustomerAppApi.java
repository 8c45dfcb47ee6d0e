/*
 * Retrofit declarations for most customer operations in the CRM: reading, creating, updating and
 * deleting customers, checking phone and WeChat data, listing and counting customers under
 * filters, the dashboard, follow logs and audit decisions. Each method only describes a request; a
 * Call runs when enqueued or executed, and an Observable when subscribed. Response wrappers differ
 * by endpoint (StandResp, StandRespI, StandRespS), so callers must unwrap with the matching type.
 * Paths that begin with a slash resolve from the host root instead of under the base URL's path.
 */
package com.lanvitor.fengche.crm.service;

import com.lanvitor.fengche.crm.customer.CustomerQuery;
import com.lanvitor.fengche.crm.filter.model.CustomerListFilterData;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBriefInfo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerDetail;
import com.lanvitor.fengche.crm.model.CustomerDetailVM;
import com.lanvitor.fengche.crm.model.CustomerItemInfo;
import com.lanvitor.fengche.crm.model.CustomerItemInfoDTO;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerLabel;
import com.lanvitor.fengche.crm.model.CustomerValidateResult;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerWechatInfo;
import com.lanvitor.fengche.crm.model.DashboardViewModel;
import com.lanvitor.fengche.crm.model.GroupDetailView;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.crm.model.UserVo;
import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface CustomerAppApi {


    /**
     * Same path, parameters and response type as CustomerCrmApi.getCustomerLabelListInfo.
     */
    @GET("v1/labels/getLabel.json")
    Observable<StandRespS<List<CustomerLabel>>> getCustomerLabelListInfo();

    /**
     * The new owner's user name goes in the query string, not in a body.
     */
    @PUT("v1/customers/{customerId}/belongSales")
    Call<StandRespI<Object>> changeBelongSales(@Path("customerId") String customerId,
                                               @Query("belongSales") String userName);

    /**
     * Reads the v3 detail view model, while saveCustomer posts and returns a CustomerDetail under
     * v1.
     */
    @GET("v3/customers/{id}")
    Call<StandRespS<CustomerDetailVM>> getCustomerInfo(@Path("id") String id);

    @DELETE("v1/customers/{id}")
    Call<StandRespI<String>> deleteCustomer(@Path("id") String customerId);

    /**
     * Lists the users who can be chosen as creators within the given shop.
     */
    @GET("v1/groups/getCreator")
    Call<StandResp<List<UserVo>>> getCreator(@Query("shopCode") String shopCode);

    @POST("v1/customers")
    Call<StandRespS<CustomerDetail>> saveCustomer(@Body CustomerDetail customerDetail);

    /**
     * The customer id goes in the path and the new base information in the body.
     */
    @PUT("v1/customers/{id}")
    Call<StandRespS<CustomerBaseInfo>> updateCustomerInfo(@Path("id") String customerId,
                                                          @Body CustomerBaseInfo customerBaseInfo);

    /**
     * All four values are query parameters on a POST without a body; Retrofit leaves out a query
     * parameter whose value is null, so a caller can check only a phone or only a WeChat id.
     */
    @POST("v1/customers/validation")
    Call<StandResp<CustomerValidateResult>> validatePhoneOrWeChat(@Query("phone") String phone,
                                                                  @Query("wechat") String wechat,
                                                                  @Query("customerId") String customerId,
                                                                  @Query("backupPhone") String backupPhoneFlag);

    /**
     * Looks up one customer by phone within a shop.
     */
    @GET("v1/customers/searchs")
    Call<StandRespI<CustomerBriefInfo>> searchCustomer(@Query("phone") String phone,
                                                       @Query("shopCode") String shopCode);

    /**
     * Checks an order phone for a customer and salesperson with a PUT and returns the same
     * validation result type as validatePhoneOrWeChat.
     */
    @PUT("v1/customers/orders")
    Call<StandResp<CustomerValidateResult>> validateOrderPhone(@Query("phone") String phone,
                                                               @Query("customerId") String customerId,
                                                               @Query("saler") String saler);

    /**
     * The leading slash makes this path start at the host root.
     */
    @POST("/v1/customers/wechat.json")
    Call<StandResp<CustomerWechatInfo>> getCustomerWechatInfo(@Query("imgUrl") String imgUrl);

    /**
     * Gender is a boxed Integer, so passing null leaves the sex parameter out; labels travel as
     * one string.
     */
    @POST("/v1/customers/wechatConfirmation.json")
    Call<StandResp<CustomerWechatInfo>> confirmCusomerWechatInfo(@Query("imgUrl") String imgUrl,
                                                                 @Query("weixinUrlAvatar") String avatar,
                                                                 @Query("sex") Integer gender,
                                                                 @Query("wechatId") String wechatId,
                                                                 @Query("remarkName") String remarkName,
                                                                 @Query("nickName") String nickName,
                                                                 @Query("phone") String phone,
                                                                 @Query("label") String labels,
                                                                 @Query("description") String description,
                                                                 @Query("code") String code);

    /**
     * Both list endpoints post a filter body and return a page, v3 with CustomerQuery and
     * CustomerItemInfoDTO items and v4 with CustomerListFilterData and CustomerItemInfo items.
     */
    @POST("v3/customers")
    Call<StandResp<Page<CustomerItemInfoDTO>>> getCustomerList(@Body CustomerQuery customerQuery);

    @POST("v4/customers")
    Call<StandResp<Page<CustomerItemInfo>>> getTabCustomerList(@Body CustomerListFilterData customerQuery);

    /**
     * Retrofit repeats the name for each element of a list parameter, so belongSaleses holding a
     * and b sends belongSaleses=a&belongSaleses=b; a null list is left out. The int and long
     * parameters are primitives, so they are always sent, even at 0. Query names are sent exactly
     * as spelled here.
     */
    @GET("v1/userGroups/getAll")
    Call<StandResp<List<GroupDetailView>>> loadBelongCustomerNums(@Query("search") String search,
                                                                  @Query("shopCode") String shopCode,
                                                                  @Query("belongSaleses") List<String> belongSaleses,
                                                                  @Query("departments") List<String> departments,
                                                                  @Query("levels") List<String> levels,
                                                                  @Query("sellerLable") int sellerLable,
                                                                  @Query("buyBrand") String buyBrand,
                                                                  @Query("buySeries") String buySeries,
                                                                  @Query("sellBrand") String sellBrand,
                                                                  @Query("sellSeries") String sellSeries,
                                                                  @Query("dateCreateFrom") long createFrom,
                                                                  @Query("dateCreateTo") long createTo,
                                                                  @Query("latestFollowTimeFrom") long followFrom,
                                                                  @Query("latestFollowTimeTo") long followTo,
                                                                  @Query("visitTimeFrom") long visitTimeFrom,
                                                                  @Query("visitTimeTo") long visitTimeTo,
                                                                  @Query("sort") int sortType,
                                                                  @Query("arriveStatus") String arriveStatus,
                                                                  @Query("visitStatus") String visitStatus,
                                                                  @Query("lastestArriveTimeFrom") long arriveTimeFrom,
                                                                  @Query("lastestArriveTimeTo") long arriveTimeTo,
                                                                  @Query("creators") List<String> creators,
                                                                  @Query("creatorDepts") List<String> creatorDepts);

    /**
     * Dashboard figures for one shop.
     */
    @GET("v2/customers/dashboard")
    Call<StandResp<DashboardViewModel>> loadCustomerDashboard(@Query("shopCode") String shopCode);

    /**
     * The log text travels in the query string, so it is URL-encoded into the request URL.
     */
    @POST("v2/customers/{customerId}/logs")
    Call<StandRespI<String>> createFollowLog(@Path("customerId") String customerId,
                                             @Query("txt") String followLogRecord);

    /**
     * The three fields are sent as a form-encoded body.
     */
    @FormUrlEncoded
    @POST("v1/defeatAudit/operateAudit.json")
    Observable<StandRespS<Object>> operateCustomerAuditOption(@Field("customerId") String customerId,
                                                              @Field("operate") String accept,
                                                              @Field("comment") String comment);
}
