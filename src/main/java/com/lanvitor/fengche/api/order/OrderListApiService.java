/*
 * Retrofit interface whose single GET call fetches order status data wrapped in the standard
 * response type.
 */
package com.lanvitor.fengche.api.order;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.workbench.OrderStateMsg;

import retrofit2.Call;
import retrofit2.http.GET;

public interface OrderListApiService {


    @GET("app/order/apporderaction/getOrderStatus.json")
    Call<StandRespI<OrderStateMsg.DataBean>> getOrderStatus();

}
