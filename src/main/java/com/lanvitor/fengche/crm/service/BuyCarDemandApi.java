package com.lanvitor.fengche.crm.service;

import com.lanvitor.fengche.crm.model.CustomerDemands;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface BuyCarDemandApi {
    /**
     * Observable form; the caller subscribes, usually through StandRespIFunc-style unwrapping.
     */
    @POST("v1/customerDemands/updateCustomerDemands.json")
    Observable<StandRespS<Object>> updateCustomerDemands(@Body CustomerDemands body);
}
