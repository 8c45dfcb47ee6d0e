/*
 * Retrofit declaration for a paged car search by seller, with the customer id sent as sellerId and
 * paging given by pageIndex and pageSize.
 */
package com.lanvitor.fengche.crm.service;

import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.Car;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CarSearchApi {

    @GET("app/car/appcarsearchaction/searchCarSellerId.json")
    Call<StandRespI<Page<Car>>> getAppraisedCars(@Query("sellerId") String customerId,
                                                      @Query("pageIndex") int pageIndex,
                                                      @Query("pageSize") int pageSize);
}
