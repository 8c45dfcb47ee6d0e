/*
 * Retrofit endpoints to create, update, list, read and delete a customer's sell-car demands.
 * Requests send the SellCarDemand model, while replies are parsed into SellCarDemandVM.
 */
package com.lanvitor.fengche.crm.service;

import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SellCarDemand;
import com.lanvitor.fengche.crm.model.SellCarDemandVM;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface SellCarDemandApi {

    @POST("v1/sellCarDemands")
    Call<StandRespI<SellCarDemandVM>> addSellCarDemand(@Body SellCarDemand sellCarDemand);

    @PUT("v1/sellCarDemands/{id}")
    Call<StandRespI<Object>> updateSellCarDemand(@Path("id") String customerId, @Body SellCarDemand sellCarDemand);

    /**
     * This method and getSellCarDemand share the pattern v1/sellCarDemands/{x}, so for the same
     * string both request the same URL and differ only in the reply type they expect.
     */
    @GET("v1/sellCarDemands/{customerId}")
    Call<StandRespI<List<SellCarDemandVM>>> getSellCarDemandList(@Path("customerId") String customerId);

    @GET("v1/sellCarDemands/{id}")
    Call<StandRespI<SellCarDemandVM>> getSellCarDemand(@Path("id") String customerId);

    @DELETE("v1/sellCarDemands/{id}")
    Call<StandRespI<Object>> deleteSellCarDemand(@Path("id") String customerId);
}
