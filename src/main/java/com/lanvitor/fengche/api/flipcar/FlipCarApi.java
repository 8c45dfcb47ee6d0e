package com.lanvitor.fengche.api.flipcar;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.model.findcar.LeasingReplaceState;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * describe：翻新车
 */

public interface FlipCarApi {

    /*
     * 获取门店是否是寄卖店
     */
    @GET("app/order/appleaseorderaction/getIsConsignmentShop.json")
    Call<StandResp<LeasingReplaceState>> getIsConsignmentShop(@Query("shopcode") String shopCode);
}
