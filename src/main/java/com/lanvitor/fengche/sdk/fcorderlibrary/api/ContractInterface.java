/*
 * Retrofit calls for electronic contracts: the contract status of a car, and the signing
 * conditions for an order given its orderSn.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.api;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.ResultModelContract;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SignCondition;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ContractInterface {

    @GET("/econtract/eContractAction/getContractStatusByCarId.json")
    Call<StandRespS<ResultModelContract>> getContractStatusByCarId(@Query("carId") String carId);

    /**
     * Although this is a POST, orderSn goes in the URL query string, not in the request body.
     */
    @POST("/econtract/eContractAction/signContractConditionForOrder.json")
    Call<StandRespS<SignCondition>> signContractConditionForOrder(@Query("orderSn") String orderSn);
}
