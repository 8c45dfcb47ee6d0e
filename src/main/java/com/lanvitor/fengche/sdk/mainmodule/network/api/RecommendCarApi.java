/*
 * Declares one Retrofit POST with no body or parameters that returns a RecommendCar wrapped in
 * StandRespS.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.api;

import com.lanvitor.fengche.fcnetwork.res.StandRespS;
import com.lanvitor.fengche.sdk.mainmodule.network.model.RecommendCar;

import retrofit2.Call;
import retrofit2.http.POST;

public interface RecommendCarApi {
    //猜你喜欢
    @POST("/carsourceentranceaction/getMayLikeList.json")
    Call<StandRespS<RecommendCar>> getRecommendCar();
}
