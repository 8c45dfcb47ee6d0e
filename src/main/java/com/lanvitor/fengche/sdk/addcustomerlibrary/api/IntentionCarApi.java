/*
 * Declares Retrofit endpoints for a customer's intention cars: a paged list by customer id, a bulk
 * add, removal by car id, and a PUT that attaches an IntentionCarNote to one car. The bulk add
 * POSTs the whole list in a single request body. The three change calls return StandRespI<Object>,
 * so they yield no typed result.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.api;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.IntentionCar;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.IntentionCarNote;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.Page;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every method returns a Call, so nothing is sent until the caller executes or enqueues it.
 * Retrofit URL-encodes the customerId and intentionCarId path values before placing them in the
 * path.
 */
public interface IntentionCarApi {

    /**
     * 分页获取意向车
     *
     * @param customerId
     * @param page
     * @return
     */
    @GET("v1/customers/{customerId}/intentionCars")
    Call<StandRespS<Page<IntentionCar>>> getIntentionCars(
            @Path("customerId") String customerId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 添加意向车
     *
     * @param intentionCars
     * @return
     */
    @POST("v1/intentionCars")
    Call<StandRespI<Object>> addIntentionCars(@Body List<IntentionCar> intentionCars);

    /**
     * 删除意向车
     *
     * @param intentionCarId
     * @return
     */
    @DELETE("v1/intentionCars/{intentionCarId}")
    Call<StandRespI<Object>> deleteIntentionCar(
            @Path("intentionCarId") String intentionCarId
    );

    /**
     * 添加意向车的备注
     * @param intentionCarId
     * @return
     */
    @PUT("v1/intentionCars/{intentionCarId}/notes")
    Call<StandRespI<Object>> addIntentionNote(
            @Path("intentionCarId") String intentionCarId,
            @Body IntentionCarNote note
    );

}
