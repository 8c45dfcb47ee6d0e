/*
 * Declares one POST whose only input is the modelCodes query value, passed through the parameter
 * named carIds, and returns the differing configurations in CarConfigs.
 */
package com.lanvitor.fengche.api.findcar;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.model.findcar.CarConfigs;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BrandConfirmApi {

    @POST("/pc/car/carModelV2Action/getDiffConfigs.json")
    Call<StandResp<CarConfigs>> getCarConfigs(
            @Query("modelCodes") String carIds
    );
}
