/*
 * Declares Retrofit lookups of a salesperson by login name and of a paged list of shops in a city.
 */
package com.lanvitor.fengche.api.shop;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.findcar.ShopWithCount;
import com.lanvitor.fengche.model.login.Saler;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ShopInfoApi {
    @GET("rest/account/getSalerInfo")
    Call<StandRespS<Saler>> getSalerInfo(@Query("loginName") String loginName);

    /**
     * These paths have no leading slash, so they resolve under the base URL's path. The primitive
     * pageIndex and pageSize are always sent.
     */
    @GET("rest/account/getShopsByCity")
    Call<StandRespS<ShopWithCount>> getShopByCity(
            @Query("city") String city,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize);

}
