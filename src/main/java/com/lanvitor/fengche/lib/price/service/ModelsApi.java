/*
 * Declares two Retrofit lookups for car models: the model list of one series, wrapped in
 * StandRespI, and model matches for a series and model, wrapped in StandRespS.
 */
package com.lanvitor.fengche.lib.price.service;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.price.model.ModelMatch;
import com.lanvitor.fengche.lib.price.model.PriceLibModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The rest/dictionary/model path carries no pricingVersion, unlike getModelMatch. Both paths are
 * relative to the base URL.
 */
public interface ModelsApi {
    /**
     * 获取某一系列车型信息
     *
     * @param seriesCode 5位车型编码
     * @return 车型列表
     */
    @GET("rest/dictionary/model")
    Call<StandRespI<List<PriceLibModel>>> getModelList(@Query("seriesCode") String seriesCode);

    /**
     * 根据车系承接车型智能匹配
     * @param series
     * @param model
     */
    @GET("pc/car/carmodelaction/getModelMatch.json?pricingVersion=2.0")
    Call<StandRespS<List<ModelMatch>>> getModelMatch(@Query("series") String series, @Query("model") String model);
}
