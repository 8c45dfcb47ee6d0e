/*
 * Collects the Retrofit endpoints for offline purchase orders, online order lists, sale order
 * actions and details, mortgage calculation and order status. Most methods return an unexecuted
 * Call. The menu-access check returns an RxJava Observable, which needs an RxJava call adapter on
 * the Retrofit instance. Paths with a leading slash resolve from the host root, and the others are
 * appended to the base URL path, so one service reaches both path trees. The edit, reserve and
 * sell methods post a caller-built form map, while the rest send separate query parameters.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.api;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarSalesMortgageVO;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.OrderStateMsg;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.PurchaseOrder;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.PurchaseOrderDetail;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface OrderApiService {

    /**
     * The offline purchase list pages with curPage, while the online list below uses pageIndex.
     * Null String filters are dropped from the query.
     */
    @GET("pc/car/finance/purchaseaction/getPurchaseInfoList.json")
    Call<StandRespS<PurchaseOrder>> getOfflinePurchaseOrderList(
            @Query("shopCode") String shopCode,
            @Query("status") String status,
            @Query("appraiser") String appraiser,
            @Query("brand") String brand,
            @Query("sea") String sea,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("auditStatus") String auditStatus,
            @Query("createTimeStart") String createTimeStart,
            @Query("createTimeEnd") String createTimeEnd,
            @Query("curPage") int curPage,
            @Query("pageSize") int pageSize
    );

    /**
     * Shares its endpoint with GlobalSearchApiService.searchOrderV2List, but parses the response
     * as PurchaseOrder and sends only the shared filters.
     */
    @GET("app/order/apporderaction/getOrderList.json")
    Call<StandRespS<PurchaseOrder>> getOnlinePurchaseOrderList(
            @Query("role") String role,
            @Query("keyWord") String keyWord,
            @Query("buyerId") String buyerId,
            @Query("salerId") String salerId,
            @Query("sellerId") String sellerId,
            @Query("evaluatorId") String evaluatorId,
            @Query("businessTypes") String businessTypes,
            @Query("specBizStatus") String specBizStatus,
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
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize

    );

    //获取线下采购单详情
    @GET("/pc/car/finance/purchaseaction/getPurchaseInfoDetail.json")
    Call<StandRespI<PurchaseOrderDetail>> getPurchaseOrderDetail(@Query("isAuditOrder") boolean isAudit,
                                                                 @Query("purchaseInfoId") String purchaseInfoId,
                                                                 @Query("carId") String carId);

    /**
     * Updates a purchase through a GET, with the purchase data in purchaseInfo. Each entry of urls
     * becomes its own repeated urls query parameter.
     */
    @GET("pc/car/finance/purchaseaction/updatePurchaseInfo.json")
    Call<StandRespS<Object>> updatePurchaseInfo(@Query("purchaseInfo") String purchaseInfo,
                                                @Query("urls") List<String> urls);

    /**
     * purchaseId is a primitive int, so it is always sent. The Java parameter reason maps to the
     * cancleReason key.
     */
    @POST("/pc/car/finance/purchaseaction/canclePurchaseOrder.json")
    Call<StandRespS<Object>> canclePurchaseOrder(@Query("shopCode") String shopCode,
                                                 @Query("purchaseId") int purchaseId,
                                                 @Query("cancleReason") String reason);

    /**
     * FieldMap sends every map entry as a form field. Retrofit throws when the map, a key or a
     * value is null, so callers must remove empty entries before the call.
     */
    @FormUrlEncoded
    @POST("pc/car/finance/orderaction/editOrder.json")
    Call<StandRespS<Object>> editOrder(@FieldMap Map<String, String> map);

    /**
     * reserver, sold and changeReserveToSold each post a caller-built field map and answer with a
     * Long. The request content therefore depends entirely on the keys the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("pc/car/finance/orderaction/reserver.json")
    Call<StandRespS<Long>> reserver(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("pc/car/finance/orderaction/sold.json")
    Call<StandRespS<Long>> sold(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("pc/car/finance/orderaction/changeReserveToSold.json")
    Call<StandRespS<Long>> changeReserveToSold(@FieldMap Map<String, String> map);

    /**
     * cancelReserve and refund take the same carId, reason and note query parameters and differ
     * only in endpoint, so calling one in place of the other still compiles.
     */
    @POST("/pc/car/finance/orderaction/cancelReserve.json")
    Call<StandRespS<Object>> cancelReserve(@Query("carId") String carId,
                                           @Query("reason") String reason,
                                           @Query("note") String note);

    @POST("/pc/car/finance/orderaction/refund.json")
    Call<StandRespS<Object>> refund(@Query("carId") String carId,
                                    @Query("reason") String reason,
                                    @Query("note") String note);

    //销售订单详情
    @GET("pc/car/finance/orderaction/getOrderDetailByCarId.json")
    Call<StandRespS<SaleOrderDetail>> getOrderDetailByCarId(
            @Query("carId") String carId,
            @Query("shopCode") String shopNum
    );

    /**
     * 金融计算方案对应的车金额计算结果 通过传入车总价，方案信息来进行测算
     */
    @POST("pc/car/finance/orderaction/getCarMortgageInfo.json")
    Call<StandResp<CarSalesMortgageVO>> getCarMortgageInfo(
            @Query("shopCode") String shopCode,
            @Query("solutionId") int solutionId, //方案id
            @Query("finalPrice") double finalPrice,
            @Query("downPaymentPercentage") int downPaymentPercentage, //首付款比例,比如60%
            @Query("loanPeriod") int loanPeriod //贷款期限
    );

    //销售订单详情
    @POST("/pc/car/finance/orderaction/getOrderDetail.json")
    Call<StandRespS<SaleOrderDetail>> getSaleOrderDetail(
            @Query("orderId") long orderId,
            @Query("shopCode") String shopNum
    );

    /**
     * The status catalogue comes back as a map from a string key to lists of
     * OrderStateMsg.OrderBean, so callers look entries up by key rather than by position.
     */
    @GET("app/order/apporderaction/getOrderStatusV2.json")
    Call<StandRespI<Map<String, List<OrderStateMsg.OrderBean>>>> getOrderStatus();

    /**
     * Unlike the other methods, this returns an Observable. The request starts on subscription and
     * runs once per subscriber, rather than on execute or enqueue.
     */
    @GET("app/order/leasedistributororderaction/hasMenuAccess.json")
    Observable<StandRespS<Boolean>> getSeparateShopOrderCheckState();
}
