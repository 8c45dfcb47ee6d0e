/*
 * Declares Retrofit GETs for a car's overview, viewer records and view flow, plus the paged
 * turnover list. Each car call keys on carId, and a null query value is dropped from the URL.
 */
package com.lanvitor.fengche.api.findcar;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.findcar.CarOverview;
import com.lanvitor.fengche.model.findcar.Flow;
import com.lanvitor.fengche.model.findcar.Record;
import com.lanvitor.fengche.model.inventory.Inventory;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CarApi {
    @GET("rest/car_v2/detail/overview_v2")
    Call<StandRespI<CarOverview>> getOverview(
            @Query("carId") String carId
    );

    @GET("rest/car/viewCarList")
    Call<StandRespS<List<Record>>> getViewCarList(
            @Query("carId") String carId,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );

    @GET("rest/car_v2/detail/carViewFlow")
    Call<StandRespI<Flow>> getCarViewFlow(
            @Query("carId") String carId
    );

    /**
     * Uses the same path and query names as InventoryWarningApi.getCarTurnover, so both return the
     * same StandRespI<Inventory> shape from one endpoint.
     */
    @GET("rest/car/getCarTurnover")
    Call<StandRespI<Inventory>> getCarTurnOver(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);
}
