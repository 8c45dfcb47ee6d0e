/*
 * Retrofit calls for a shop's order type list, its sales and appraiser staff, and the action log
 * of an order given its orderSn. Every path begins with a slash, so all three resolve from the
 * host root.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.api;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.sass.themecart.findcar.CarSortItem;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.OrderAction;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.Salesman;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getOrderTypes parses into CarSortItem from the findcar package, so changes to that type also
 * change how this response is read.
 */
public interface OrderDefaultApi {

    /**
     * 销售/订单/采购单类的枚举列表获取
     */
    @GET("/app/order/apporderaction/getOrderTypes.json")
    Call<StandResp<List<CarSortItem>>> getOrderTypes(@Query("shopCode") String shopCode);

    /**
     * 获取门店的销售和评估师列表
     */
    @POST("/shop/shopaction/getSalesAndAppraisers.json")
    Call<StandResp<List<Salesman>>> getSalesAndAppraisers(
            @Query("shopCode") String shopCode);

    /**
     * 操作日志查询、包括售、购
     */
    @POST("/pc/car/finance/orderaction/getOrderActions.json")
    Call<StandResp<List<OrderAction>>> getOrderActions(@Query("orderSn") String orderSn);

}
