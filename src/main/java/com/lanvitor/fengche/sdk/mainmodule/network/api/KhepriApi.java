/*
 * Declares one Retrofit GET call that sends a shop code as the shopCode query parameter and
 * returns a PrePareManageModel wrapped in StandRespS.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.api;

import com.lanvitor.fengche.fcnetwork.res.StandRespS;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.PrePareManageModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface KhepriApi {
    /**
     * 预备车列表
     */
    @GET("/api/reorganizeAction/qs.json")
    Call<StandRespS<PrePareManageModel>> qs(
            @Query("shopCode") String shopCode);
}
