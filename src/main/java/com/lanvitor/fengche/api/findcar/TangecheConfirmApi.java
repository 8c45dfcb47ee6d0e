package com.lanvitor.fengche.api.findcar;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.model.findcar.TangecheConfirm;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
* describe：高过户确认
 */

public interface TangecheConfirmApi {
    /**
     * 确认高过户状态
     */
    @GET("/pc/car/finance/orderAction/getOrderChange.json")
    Call<StandResp<TangecheConfirm>> getOrderChange(@Query("carId") String carId, @Query("type") Integer type);



}
