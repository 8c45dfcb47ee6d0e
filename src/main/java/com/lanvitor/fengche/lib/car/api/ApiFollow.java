/*
 * Retrofit declarations that read a car source by carId and form-post follow-up data, both wrapped
 * in StandRespS. toSaveFollowUpData sends the whole follow-up record as the single string field
 * assessFollow, so the caller builds that string before the call.
 */
package com.lanvitor.fengche.lib.car.api;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCarModelData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiFollow {
    /**
     * 依据车源id获取车源信息
     *
     * @return StandRespS<CarInforModel>
     */
    @FormUrlEncoded
    @POST("pc/car/carsaveupdateaction/getCarInfoJson.json")
    Call<StandRespS<CarInforModel>> getCarInfo(@Field("carId") String carId);
    /**
     * 提交跟进信息
     *
     * @return StandRespS<CarLibCarModelData>
     */
    @FormUrlEncoded
    @POST("pc/car/carsaveupdateaction/followAssess.json")
    Call<StandRespS<CarLibCarModelData>> toSaveFollowUpData(@Field("assessFollow") String assessFollow);
}
