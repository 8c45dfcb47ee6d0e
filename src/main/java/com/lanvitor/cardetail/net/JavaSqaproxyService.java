/*
 * Declares two Retrofit calls that return Call objects, which run only when a caller invokes
 * execute or enqueue. One is a GET for a car's wholesale condition, and the other is a form POST
 * for an assessment car's details.
 */
package com.lanvitor.cardetail.net;

import android.support.annotation.Keep;

import com.lanvitor.cardetail.model.FastWholeEntity;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;

import retrofit2.Call;
import retrofit2.ext.StandardResponse;
import retrofit2.ext.bean.StdResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

@Keep
public interface JavaSqaproxyService {
    /**
     * Both values are sent as URL query parameters, and a null appName is left out of the URL.
     */
    @StandardResponse
    @GET("cheniu/carDetailCondition/getDetailCondition")
    Call<StdResponse<FastWholeEntity>> getWholesaleInfo(@Query("carId") String carId,
                                                        @Query("appName") String appName);

    /**
     * 请求评估报告的车辆详细信息
     */
    @FormUrlEncoded
    @POST("pc/car/carSaveUpdateAction/getinterestingCarInfoJson.json")
    Call<StdResponse<CarInforModel>> getInterestingCarInfoJson(@Field("interestingCarId") String interestingCarId);

}
