package com.lanvitor.fengche.api.flipcar;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * describe：翻新车
 */

public interface FlipUsedCarApi {

    /*
     * 获取「待入「*」待定档」的车辆数量
     */
    @GET("pc/car/tangecheaction/fetchCanConfigCarsCount.json")
    Call<StandResp<Integer>> getCanConfigCarsCount(@Query("shopcode") String shopcode,
                                                               @Query("tanGeCheState") int status);
}
