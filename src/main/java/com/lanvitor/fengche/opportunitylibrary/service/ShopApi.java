package com.lanvitor.fengche.opportunitylibrary.service;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.opportunitylibrary.bean.ShopStaff;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * des:店铺相关接口
 */

public interface ShopApi {

    /**
     * 获取机会分配信息
     */
    @GET("v2/shops/{shopCode}/salers/allocateCount")
    Call<StandRespI<List<ShopStaff>>>getAllocateCount(@Path("shopCode") String shopCode);

}
