/*
 * Retrofit calls that look up a customer by phone within a shop and reassign the customer's
 * belongSales value.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.api;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CustomerBriefInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CustomerAppApi {

    @GET("v1/customers/searchs")
    Call<StandRespI<CustomerBriefInfo>> searchCustomer(@Query("phone") String phone,
                                                       @Query("shopCode") String shopCode);

    /**
     * customerId is URL-encoded into the path segment, so it must not be null, because Retrofit
     * rejects a null Path value when it builds the request.
     */
    @PUT("v1/customers/{customerId}/belongSales")
    Call<StandRespI<Object>> changeBelongSales(@Path("customerId") String customerId,
                                                     @Query("belongSales") String belongSales);
}
