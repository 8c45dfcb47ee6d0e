/*
 * Declares two Retrofit GET calls with no parameters that fetch car counts. The new-car total
 * arrives as a String rather than a number, and the source counts arrive as a list of
 * CarSourceNumModel.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.api;

import com.lanvitor.fengche.fcnetwork.res.StandRespS;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.CarSourceNumModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface UnionApi {
    /**
     * 获取新车数量
     */
    @GET("/car/getNewCarSum.json")
    Call<StandRespS<String>> getNewCarSum();

    /**
     * 获取车源数量信息
     */
    @GET("/car/getCarsNumberInfo.json")
    Call<StandRespS<List<CarSourceNumModel>>> getCarsNumberInfo();
}
