/*
 * Declares one Retrofit GET that searches orders using keyword, people, business-type, status, car
 * and date-range filters plus paging. It targets the same relative endpoint as
 * OrderApiService.getOnlinePurchaseOrderList. It deserializes the result into OrderNew and adds
 * contract, prepaid, pickup and linked-order filters.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.api;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.OrderNew;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GlobalSearchApiService {

    /**
     * Retrofit drops any null String filter from the query, so callers pass null for filters they
     * do not use. pageIndex and pageSize are primitives and are always sent. Range filters come as
     * Begin and End pairs passed as plain strings, so any date formatting is up to the caller.
     */
    @GET("app/order/apporderaction/getOrderList.json")
    Call<StandRespS<OrderNew>> searchOrderV2List(
            @Query("keyWord") String keyWord,
            @Query("buyerId") String buyerId,
            @Query("salerId") String salerId,
            @Query("sellerId") String sellerId,
            @Query("evaluatorId") String evaluatorId,
            @Query("businessTypes") String businessTypes,
            @Query("specBizStatus") String specBizStatus,
            @Query("linkedOrderStatus") String linkedOrderStatus,
            @Query("role") String role,
            @Query("brand") String brand,
            @Query("series") String series,
            @Query("model") String model,
            @Query("saleType") String saleType,
            @Query("tradingModel") String tradingModel,
            @Query("dateCreateBegin") String dateCreateBegin,
            @Query("dateCreateEnd") String dateCreateEnd,
            @Query("dateReservedBegin") String dateReservedBegin,
            @Query("dateReservedEnd") String dateReservedEnd,
            @Query("datesSelledBegin") String datesSelledBegin,
            @Query("dateSelledEnd") String dateSelledEnd,
            @Query("auditStatus") String auditStatus,
            @Query("contractStatus") String contractStatus,
            @Query("prepaidStatus") String prepaidStatus,
            @Query("prepaidAtBegin") String prepaidAtBegin,
            @Query("prepaidAtEnd") String prepaidAtEnd,
            @Query("pickupStatus") String pickupStatus,
            @Query("pickupAtBegin") String pickupAtBegin,
            @Query("pickupAtEnd") String pickupAtEnd,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );
}
