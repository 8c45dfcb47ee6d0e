/*
 * Retrofit declarations for saving customer demands: a batch update of customer demands returned
 * as an Rx Observable, and adding or replacing a single buy-car demand through plain Calls.
 */
package com.lanvitor.fengche.crm.service;

import com.lanvitor.fengche.crm.model.CustomerDemands;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.BuyCarDemand;

import retrofit2.http.Body;
import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface BuyCarDemandApi {
    /**
     * Because this returns an Observable, the request is sent only when it is subscribed, and each
     * subscription sends it again.
     */
    @POST("v1/customerDemands/updateCustomerDemands.json")
    Observable<StandRespS<Object>> updateCustomerDemands(@Body CustomerDemands body);

    /** Adds a buy-car demand (as the sell-car demands are added). */
    @POST("v1/buyCarDemands")
    Call<StandRespI<BuyCarDemand>> addBuyCarDemand(@Body BuyCarDemand buyCarDemand);

    /** Replaces the buy-car demand with this id. */
    @PUT("v1/buyCarDemands/{id}")
    Call<StandRespI<BuyCarDemand>> updateBuyCarDemand(@Path("id") String demandId, @Body BuyCarDemand buyCarDemand);
}
