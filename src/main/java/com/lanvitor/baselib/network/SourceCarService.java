/*
 * Declares one Retrofit GET that sends a car id as the car_id query value and expects a
 * StdResponse with no data type.
 */
package com.lanvitor.baselib.network;

import retrofit2.Call;
import retrofit2.ext.bean.StdResponse;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SourceCarService  {
    @GET("user/user_cars_read/add")
    Call<StdResponse<Void>> updateSelectedFlag(@Query("car_id") String carId);
}
