package com.lanvitor.fengche.sdk.settinglibrary.dealer.service;

import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.Area;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.MarketList;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.ShopInfo;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.ShopType;

import java.util.Map;

import retrofit2.Call;
import retrofit2.ext.bean.StdResponse;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The dealer's shop on the "cheniu" server: its information, type, address and market.
 */
public interface MyShopService {

    @GET("api/shop/info")
    Call<StdResponse<ShopInfo.Data>> getShopInfo();

    @FormUrlEncoded
    @POST("api/shop/update")
    Call<StdResponse<Void>> updateShopInfo(@FieldMap Map<String, Object> fields);

    @GET("api/shop/types")
    Call<StdResponse<ShopType>> getShopType();

    /** The provinces (type "area", parent "") or the cities of a province, by level. */
    @GET("api/shop/areas")
    Call<StdResponse<Area>> getProvincesOrCities(@Query("type") String type, @Query("parent") String parent,
                                                 @Query("level") String level);

    @GET("api/shop/markets")
    Call<StdResponse<MarketList>> getMarkets(@Query("city") String cityCode);
}
