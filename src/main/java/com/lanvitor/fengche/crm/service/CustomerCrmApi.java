/*
 * Retrofit declarations for fetching the customer label list as an Observable and reassigning a
 * customer's sales owner; both match CustomerAppApi's methods of the same names in path,
 * parameters and response type.
 */
package com.lanvitor.fengche.crm.service;

import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerLabel;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface CustomerCrmApi {


    @GET("v1/labels/getLabel.json")
    Observable<StandRespS<List<CustomerLabel>>> getCustomerLabelListInfo();

    @PUT("v1/customers/{customerId}/belongSales")
    Call<StandRespI<Object>> changeBelongSales(@Path("customerId") String customerId,
                                               @Query("belongSales") String userName);
}
