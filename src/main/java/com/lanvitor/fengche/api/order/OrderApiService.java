/*
 * Retrofit declarations for the order workflow: order logs and details, pre-orders, salesperson
 * lists, order, purchase-order and separate-shop order lists, booking and selling a car, saving
 * materials, and cancelling, refunding or cancelling reserves and purchase orders. Several methods
 * share a path and differ only in filters or response wrapper, so the declared type decides how a
 * reply is parsed. Call methods are executed by the caller. Observable methods need an RxJava
 * adapter and send when subscribed. @Field values go in a form body, while @Query values stay in
 * the URL even on POST.
 */
package com.lanvitor.fengche.api.order;

import com.lanvitor.fengche.crm.model.NewCarOrder;
import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.model.customer.order.OrderAction;
import com.lanvitor.fengche.model.customer.order.OrderData;
import com.lanvitor.fengche.model.customer.order.OrderSaler;
import com.lanvitor.fengche.model.customer.order.SeparateOrderInfo;
import com.lanvitor.fengche.model.customer.order.list.Order;
import com.lanvitor.fengche.model.customer.order.list.OrderNew;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.PurchaseOrder;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.OrderStateMsg;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface OrderApiService {
    /**
     * Action log for one order, looked up by orderSn and returned as a list inside StandRespI.
     */
    @GET("rest/order_v2/getOrderLogs")
    Call<StandRespI<List<OrderAction>>> getOrderLogs(@Query("orderSn") String orderSn);

    /**
     * Pre-order data keyed by carId, read into the list package's Order type.
     */
    @GET("rest/order_v2/getPreOrder")
    Call<StandRespI<Order>> getPreOrder(@Query("carId") String carId);

    @GET("rest/order_v2/getCarIntro")
    Call<StandRespI<Car>> getCarIntro(@Query("carId") String carId);

    /**
     * Same path and query as getSalerList below. This copy parses the reply as StandRespI and the
     * other as StandResp, so callers pick the method that matches the wrapper they handle.
     */
    @GET("rest/order_v2/getSalerList")
    Call<StandRespI<List<OrderSaler>>> getSalerAllyList(@Query("storeId") String storeId);

    @GET("rest/order_v2/getSalerList")
    Call<StandResp<List<OrderSaler>>> getSalerList(@Query("storeId") String storeId);

    /**
     * Filtered order list as an Observable. Each filter is an optional String dropped when null,
     * including linkedOrderStatus, which no other getOrderList.json declaration sends; pageIndex
     * and pageSize are always sent. Java names differ from the query names, for example carBrandId
     * goes out as brand and orderCreateTimeStart as dateCreateBegin.
     */
    @GET("app/order/apporderaction/getOrderList.json")
    Observable<StandRespS<OrderNew>> getOrderList(@Query("buyerId") String buyerId,
                                                  @Query("salerId") String salerId,
                                                  @Query("sellerId") String sellerId,
                                                  @Query("evaluatorId") String evaluatorId,
                                                  @Query("businessTypes") String businessTypes,
                                                  @Query("specBizStatus") String specBizStatus,
                                                  @Query("linkedOrderStatus") String linkedOrderStatus,
                                                  @Query("role") String role,
                                                  @Query("brand") String carBrandId,
                                                  @Query("series") String cardSeriesId,
                                                  @Query("model") String carModelId,
                                                  @Query("saleType") String sellCarType,
                                                  @Query("tradingModel") String tradeType,
                                                  @Query("dateCreateBegin") String orderCreateTimeStart,
                                                  @Query("dateCreateEnd") String orderCreateTimeEnd,
                                                  @Query("pageIndex") int pageIndex,
                                                  @Query("pageSize") int pageSize);

    /**
     * Same getOrderList.json path, but the page is parsed as PurchaseOrder and the request adds
     * keyWord, the reserved and sold date ranges, and auditStatus. role comes first here, so
     * positional arguments must follow this order, not getOrderList's.
     */
    @GET("app/order/apporderaction/getOrderList.json")
    Call<StandRespS<PurchaseOrder>> getOnlinePurchaseOrderList(@Query("role") String role,
                                                               @Query("keyWord") String keyWord,
                                                               @Query("buyerId") String buyerId,
                                                               @Query("salerId") String salerId,
                                                               @Query("sellerId") String sellerId,
                                                               @Query("evaluatorId") String evaluatorId,
                                                               @Query("businessTypes") String businessTypes,
                                                               @Query("specBizStatus") String specBizStatus,
                                                               @Query("brand") String carBrandId,
                                                               @Query("series") String carSeriesId,
                                                               @Query("model") String carModelId,
                                                               @Query("saleType") String sellCarType,
                                                               @Query("tradingModel") String tradeType,
                                                               @Query("dateCreateBegin") String orderCreateTimeStart,
                                                               @Query("dateCreateEnd") String orderCreateTimeEnd,
                                                               @Query("dateReservedBegin") String reserveTimeStart,
                                                               @Query("dateReservedEnd") String reserveTimeEnd,
                                                               @Query("datesSelledBegin") String sellTimeStart,
                                                               @Query("dateSelledEnd") String sellTimeEnd,
                                                               @Query("auditStatus") String auditStatus,
                                                               @Query("pageIndex") int pageIndex,
                                                               @Query("pageSize") int pageSize);

    /**
     * 获取门店采购单
     */
    @GET("pc/car/finance/purchaseaction/getPurchaseInfoList.json")
    Call<StandRespS<PurchaseOrder>> getOfflinePurchaseOrderList(@Query("shopCode") String shopCode,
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
                                                                @Query("pageSize") int pageSize);
    /**
     * 更新采购单详情
     */
    @GET("pc/car/finance/purchaseaction/updatePurchaseInfo.json")
    Call<StandRespS<Object>> updatePurchaseInfo(@Query("purchaseInfo") String purchaseInfo,@Query("urls") List<String> urls);

    /**
     * Full details of one order by orderId, parsed as OrderData inside StandRespI.
     */
    @GET("app/order/apporderaction/getOrder.json")
    Call<StandRespI<OrderData>> getOrder(@Query("orderId") String orderId);


    /**
     * Books a car. The form carries the buyer's name, phone, ID card and address, the sale and
     * payment terms, and an urls string, all as Strings, so any left null is omitted from the
     * body. The returned String comes inside StandRespI.
     */
    @FormUrlEncoded
    @POST("rest/order_v2/orderCar")
    Call<StandRespI<String>> orderCar(@Field("carId") String carId,
                                      @Field("saler") String orderSaler,
                                      @Field("sellType") String sellType,
                                      @Field("bookTime") String bookTime,
                                      @Field("sellPrice") String sellPrice,
                                      @Field("preSellPrice") String preSellPrice,
                                      @Field("userName") String userName,
                                      @Field("userPhone") String userPhone,
                                      @Field("identCard") String identCard,
                                      @Field("userAddress") String userAddress,
                                      @Field("payType") String payType,
                                      @Field("downPayments") String downPayments,
                                      @Field("mortgage") String mortgage,
                                      @Field("mortgagePeriod") String mortgagePeriod,
                                      @Field("urls") String urls);

    /**
     * salesId is sent as userId and storeId as storeCode; the result is a NewCarOrder inside
     * StandRespI.
     */
    @GET("app/order/appleaseorderaction/getUserAccessPassedOrder.json")
    Observable<StandRespI<NewCarOrder>> getUserAccessPassedOder(@Query("userId") String salesId,
                                                                @Query("storeCode") String storeId);


    /**
     * Records a sale with the same field set as orderCar, except that payTime takes bookTime's
     * place. Both send the payment split as downPayments, mortgage and mortgagePeriod strings.
     */
    @POST("rest/order_v2/sellCar")
    @FormUrlEncoded
    Call<StandRespI<String>> sellCar(@Field("carId") String carId,
                                     @Field("saler") String orderSaler,
                                     @Field("sellType") String sellType,
                                     @Field("payTime") String payTime,
                                     @Field("sellPrice") String sellPrice,
                                     @Field("preSellPrice") String preSellPrice,
                                     @Field("userName") String userName,
                                     @Field("userPhone") String userPhone,
                                     @Field("identCard") String identCard,

                                     @Field("userAddress") String userAddress,
                                     @Field("payType") String payType,
                                     @Field("downPayments") String downPayments,
                                     @Field("mortgage") String mortgage,
                                     @Field("mortgagePeriod") String mortgagePeriod,
                                     @Field("urls") String urls);


    /**
     * Per-store order summary for a creation-date range, returned as a plain list with no paging.
     * The detail call below narrows the same range to one shopCode.
     */
    @GET("app/order/leasedistributororderaction/getOrderList.json")
    Observable<StandRespS<List<SeparateOrderInfo>>> getSeparateShopOrderList(@Query("dateCreateBegin") String createTimeStart
            , @Query("dateCreateEnd") String createTimeEnd);

    /**
     * Orders of one store within the date range, paged with page rather than pageIndex, and
     * returned as OrderNew like the main order list.
     */
    @GET("app/order/leasedistributororderaction/getOrderListDetail.json")
    Observable<StandRespS<OrderNew>> getSelectSeparateShopOrderList(@Query("dateCreateBegin") String startTime
            , @Query("dateCreateEnd") String endDateTime, @Query("shopCode") String shopCode
    , @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("app/order/leasedistributororderaction/hasMenuAccess.json")
    Observable<StandRespS<Boolean>> getSeparateShopOrderCheckState();

    /**
     * The reply maps a String key to a list of OrderStateMsg.OrderBean, all inside StandRespI.
     */
    @GET("app/order/apporderaction/getOrderStatusV2.json")
    Call<StandRespI<Map<String,List<OrderStateMsg.OrderBean>>>> getOrderStatus();


    /**
     * urls is a single String field here. updatePurchaseInfo differs: it takes a List, and
     * Retrofit repeats the urls query parameter once per element.
     */
    @FormUrlEncoded
    @POST("rest/order_v2/saveMaterial")
    Call<StandRespI<Object>> saveMaterial(@Field("orderId") String orderId,
                                          @Field("urls") String urls);

    /**
     * Cancels the deal on a car, with reason and remark as form fields. cancelPreDeal below posts
     * the same three fields to cancelPreOrder, so only the path tells the two apart.
     */
    @FormUrlEncoded
    @POST("rest/order_v2/cancelDeal")
    Call<StandRespI<Object>> cancelDeal(
            @Field("carId") String carId,
            @Field("reason") String reason,
            @Field("remark") String remark
    );

    @FormUrlEncoded
    @POST("rest/order_v2/cancelPreOrder")
    Call<StandRespI<Object>> cancelPreDeal(
            @Field("carId") String carId,
            @Field("reason") String reason,
            @Field("remark") String remark
    );

    /**
     * POST with no body: carId, reason and note all travel in the query string. The leading slash
     * resolves the path from the host root, not the base URL's path.
     */
    @POST("/pc/car/finance/orderaction/refund.json")
    Call<StandRespS<Object>> refund(@Query("carId") String carId, @Query("reason") String reason, @Query("note") String note);

    /**
     * Same three query names and the same pc/car/finance/orderaction prefix as refund; only the
     * final path segment differs.
     */
    @POST("/pc/car/finance/orderaction/cancelReserve.json")
    Call<StandRespS<Object>> cancelReserve(@Query("carId") String carId, @Query("reason") String reason,
                                       @Query("note") String note);

    /**
     * purchaseId is an int, so it is always sent. A null shopCode or cancleReason is dropped from
     * the query string.
     */
    @POST("/pc/car/finance/purchaseaction/canclePurchaseOrder.json")
    Call<StandRespS<Object>> canclePurchaseOrder(@Query("shopCode") String shopCode, @Query("purchaseId") int purchaseId,
                                                 @Query("cancleReason") String cancleReason);

}
