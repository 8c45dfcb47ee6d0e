/*
 * Declares one Retrofit GET call that returns Share data for a car, identified by a carId string
 * and an integer carType query parameter.
 */
package com.lanvitor.fengche.api.carlib;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.carlib.Share;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FCShareSingleCarApi {
    // 获取车辆分享信息
    @GET("app/car/appcarsearchaction/getCarShare.json")
    Call<StandRespS<Share>> getCarShare(@Query("carId") String carId, @Query("carType") int carType);
}
