/*
 * Declares Retrofit calls for purchase and sale audits: checking whether an audit applies for a
 * shop or resource, cancelling a purchase audit by car, and submitting an audit operation on an
 * order. Each method returns an unexecuted Call that the caller must execute or enqueue. All
 * arguments travel in the URL query string, and Retrofit leaves a null String or Long out of the
 * URL.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.api;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuditApi {

    @GET("config/auditconfigv2action/queryAuditStatus.json")
    Call<StandRespS<Integer>> queryAuditStatus(@Query("shopCode") String shopCode, @Query("auditType") String auditType, @Query("direction") String direction);

    @GET("config/auditconfigv2action/queryAuditStatusByResource.json")
    Call<StandRespS<Boolean>> queryAuditStatusByResource(@Query("auditType") String auditType);

    @GET("audit/auditoperationaction/canclePrucaseAudit.json")
    Call<StandRespS<Object>> canclePrucaseAudit(@Query("carId") String carId, @Query("shopCode") String shopCode);

    /**
     * The leading slash makes this path resolve from the host root and drop any path segment of
     * the base URL, unlike the relative paths above.
     */
    @POST("/audit/auditoperationaction/auditPurchaseProcess.json")
    Call<StandResp<String>> operatePurchaseAudit(@Query("orderId") Long orderId,
                                                 @Query("operateType") String operateType,
                                                 @Query("comment") String comment);


    @POST("/audit/auditoperationaction/auditSaleProcess.json")
    Call<StandResp<String>> operateSaleAudit(@Query("orderId") Long orderId,
                                             @Query("operateType") String operateType,
                                             @Query("comment") String comment);
}
