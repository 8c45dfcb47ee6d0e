/*
 * Declares a narrower customer service with two endpoints whose paths and parameters match the
 * seller-reassignment and label calls in CustomerAppApi. Here the label list returns a Call rather
 * than an Observable, so it runs when executed or enqueued, not when subscribed.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.api;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerLabel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CustomerCrmApi {

    /**
     * 客户列表-修改所属销售
     *
     * @param customerId
     * @param belongSales
     * @return Call<StandRespI < Object>>
     */
    @PUT("v1/customers/{customerId}/belongSales")
    Call<StandRespI<Object>> changeBelongSales(@Path("customerId") String customerId, @Query("belongSales") String belongSales);


    /**
     * 获取客户标签信息
     *
     * @return
     */

    @GET("v1/labels/getLabel.json")
    Call<StandRespS<List<CustomerLabel>>> getCustomerLabelListInfo();
}
