/*
 * Declares one Retrofit GET that fetches the models of a series with their prices, as a list of
 * ModelPrice wrapped in StandResp.
 */
package com.lanvitor.fengche.lib.price.service;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.price.model.detail.ModelPrice;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SelectModelApi {
    @GET("car/carModelAction/queryModelAndPriceBySeries.json")//获取车型以及价格信息
    Call<StandResp<List<ModelPrice>>> getModelPriceBySeries(@Query("seriesCode") String seriesCode);

}
