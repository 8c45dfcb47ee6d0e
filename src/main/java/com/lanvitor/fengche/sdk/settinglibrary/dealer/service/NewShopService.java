package com.lanvitor.fengche.sdk.settinglibrary.dealer.service;

import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.ShopInfo;

import retrofit2.Call;
import retrofit2.ext.bean.StdResponse;
import retrofit2.http.GET;

/**
 * The shop services of the "newCheNiu" server.
 */
public interface NewShopService {

    @GET("api/shop/info")
    Call<StdResponse<ShopInfo.Data>> getShopInfo();
}
