/*
 * Declares the Retrofit endpoints for selling and booking cars, listing salespeople, attaching
 * material, reading order logs and pre-orders, cancelling, and fetching car and order-type data.
 * Each method only returns a Call, and nothing is sent until the caller runs execute or enqueue on
 * it, once per Call. Paths without a leading slash resolve under the base URL's path, while those
 * starting with a slash resolve from the host root, so the two groups can reach different
 * prefixes.
 */
package com.lanvitor.fengche.api.order;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.model.customer.order.OrderAction;
import com.lanvitor.fengche.model.customer.order.OrderSaler;
import com.lanvitor.fengche.model.customer.order.list.Order;
import com.lanvitor.sass.themecart.findcar.CarSortItem;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.Salesman;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderDefaultApi {

    /**
     * All sixteen values go in a form-encoded body. Every parameter is a String, so prices, dates
     * and instalment figures must already be formatted by the caller, and a null argument drops
     * that field instead of sending it empty.
     */
    @POST("rest/order_v2/sellCar")
    @FormUrlEncoded
    Call<StandRespI<String>> sellCar(@Field("carId") String carId, @Field("saler") String saler, @Field("sellType") String sellType, @Field("payTime") String payTime,
                                     @Field("sellPrice") String sellPrice, @Field("preSellPrice") String preSellPrice, @Field("userName") String userName, @Field("userPhone") String userPhone,
                                     @Field("identCard") String identCard,
                                     @Field("userAddress") String userAddress, @Field("payType") String payType, @Field("downPayments") String downPayments,
                                     @Field("mortgage") String mortgage, @Field("mortgagePeriod") String mortgagePeriod, @Field("monthlyPaymentLoan") String monthlyPaymentLoan,
                                     @Field("urls") String urls);

    /**
     * Takes the same fields as sellCar except that bookTime replaces payTime and there is no
     * monthlyPaymentLoan, so a shared form cannot pass its argument list unchanged.
     */
    @POST("rest/order_v2/orderCar")
    @FormUrlEncoded
    Call<StandRespI<String>> orderCar(@Field("carId") String carId, @Field("saler") String saler, @Field("sellType") String sellType, @Field("bookTime") String bookTime,
                                      @Field("sellPrice") String sellPrice, @Field("preSellPrice") String preSellPrice, @Field("userName") String userName, @Field("userPhone") String userPhone,
                                      @Field("identCard") String identCard,
                                      @Field("userAddress") String userAddress, @Field("payType") String payType, @Field("downPayments") String downPayments,
                                      @Field("mortgage") String mortgage, @Field("mortgagePeriod") String mortgagePeriod, @Field("urls") String urls);

    @GET("rest/order_v2/getSalerList")
    Call<StandResp<List<OrderSaler>>> getSalerList(@Query("storeId") String storeId);

    @FormUrlEncoded
    @POST("rest/order_v2/saveMaterial")
    Call<StandRespI<Object>> saveMaterial(@Field("orderId") String orderId, @Field("urls") String urls);

    @GET("rest/order_v2/getOrderLogs")
    Call<StandRespI<List<OrderAction>>> getOrderLogs(@Query("orderSn") String orderSn);

    @GET("rest/order_v2/getPreOrder")
    Call<StandRespI<Order>> getPreOrder(@Query("carId") String carId);

    /**
     * cancelPreDeal and cancelDeal send identical fields and differ only in path, so calling the
     * wrong one still compiles but reaches the other endpoint.
     */
    @FormUrlEncoded
    @POST("rest/order_v2/cancelPreOrder")
    Call<StandRespI<Object>> cancelPreDeal(@Field("carId") String carId, @Field("reason") String reason, @Field("remark") String remark);

    @FormUrlEncoded
    @POST("rest/order_v2/cancelDeal")
    Call<StandRespI<Object>> cancelDeal(@Field("carId") String carId, @Field("reason") String reason, @Field("remark") String remark);

    @GET("rest/order_v2/getCarIntro")
    Call<StandRespI<Car>> getCarIntro(@Query("carId") String carId);

    @GET("/app/order/apporderaction/getOrderTypes.json")
    Call<StandResp<List<CarSortItem>>> getOrderTypes(@Query("shopCode") String shopCode);

    /**
     * These POSTs carry shopCode in the query string and have no form body.
     */
    @POST("/shop/shopaction/getSalesAndAppraisers.json")
    Call<StandResp<List<Salesman>>> getSalesAndAppraisers(@Query("shopCode") String shopCode);

    @POST("/shop/shopaction/getOrderSales.json")
    Call<StandResp<List<Salesman>>> getOrderSales(@Query("shopCode") String shopCode);

    /**
     * Takes the same orderSn as getOrderLogs, but this path is rooted at the host and the result
     * is wrapped in StandResp instead of StandRespI.
     */
    @POST("/pc/car/finance/orderaction/getOrderActions.json")
    Call<StandResp<List<OrderAction>>> getOrderActions(@Query("orderSn") String orderSn);
}
