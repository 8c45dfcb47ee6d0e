/*
 * Retrofit endpoints for a customer's intention cars: add a batch, page through them, delete one,
 * attach a note, and read a car's details by id. Every method returns an unexecuted Call, and the
 * caller decides when it runs.
 */
package com.lanvitor.fengche.crm.service;

import com.lanvitor.fengche.crm.model.CarInfo;
import com.lanvitor.fengche.crm.model.IntentionCar;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.IntentionCarNote;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IntentionCarApi {

    /**
     * 增加意向车
     */
    @POST("v1/intentionCars")
    Call<StandRespI<Object>> addIntentionCars(@Body List<IntentionCar> carVMS);

    /**
     * page and pageSize pass straight through as query values, and the reply wraps a Page of
     * IntentionCar.
     */
    @GET("v1/customers/{customerId}/intentionCars")
    Call<StandRespS<Page<IntentionCar>>> getIntentionCars(
            @Path("customerId") String customerId,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    @DELETE("v1/intentionCars/{intentionCarId}")
    Call<StandRespI<Object>> deleteIntentionCar(@Path("intentionCarId") String intentionCarId);

    /**
     * The carSourceId argument fills the {id} segment of the cars path.
     */
    @GET("v1/cars/{id}")
    Call<StandRespI<CarInfo>> getCarInfo(@Path("id") String carSourceId);

    /**
     * PUT sends the note as the request body to the notes path of the given intention car.
     */
    @PUT("v1/intentionCars/{intentionCarId}/notes")
    Call<StandRespI<Object>> addIntentionNote(@Path("intentionCarId") String intentionCarId, @Body IntentionCarNote carNote);
}
