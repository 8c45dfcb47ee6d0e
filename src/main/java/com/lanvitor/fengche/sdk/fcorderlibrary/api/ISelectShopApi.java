/*
 * A single Retrofit GET that fetches the shop list. Its leading slash resolves the path from the
 * host root instead of the base URL path.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.api;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.ShopVO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ISelectShopApi {
    @GET("/rest/account/getSortShops")
    Call<StandRespS<List<ShopVO>>> getShopList();
}
