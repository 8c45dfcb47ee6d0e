/*
 * Retrofit endpoints for quick orders: the lease car series offered by a shop, and lease price
 * information per model for a series in a city, each wrapped in StandRespS.
 */
package com.lanvitor.fengche.dashboard.activity.fastorder;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.workbench.FastModlePriceModel;
import com.lanvitor.fengche.model.workbench.FastSeriesModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FastOrderApi {

    /**
     * The argument is sent as the shopcode query parameter; Retrofit leaves out a query parameter
     * whose value is null.
     */
    @GET("app/order/appleaseorderaction/getCarSeriesLease.json")
    Call<StandRespS<List<FastSeriesModel>>> getCarSeriesLease(@Query("shopcode") String shopCode);

    @GET("app/order/appleaseorderaction/getCarModelLeasePriceInfo.json")
    Call<StandRespS<List<FastModlePriceModel>>> getCarModelLeasePriceInfo(@Query("seriesCode") String seriesCode, @Query("cityCode") String cityCode);

}
