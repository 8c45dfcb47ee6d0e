/*
 * Declares a Retrofit call that fetches a shop's level by shopCode. Its root-relative path ignores
 * any path on the base URL.
 */
package com.lanvitor.fengche.api.topgear;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.model.order.ShopLevel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TopgearApi {

    /**
     * 获取商家的级别
     */
    @GET("/order/shopAction/getShopLevel.json")
    Call<StandResp<ShopLevel>> getShopLevel(@Query("shopCode") String shopCode);

}
