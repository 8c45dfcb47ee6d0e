/*
 * Declares one Retrofit GET that returns a page of FourSCarPrice entries for a brand, series and
 * model in a city and province, wrapped in StandRespS.
 */
package com.lanvitor.fengche.lib.price.service;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.price.model.carlist.FourSCarPrice;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FourSCarPriceApi {

    /**
     * @param brandCode             四级车型码
     * @param seriesCode            五级车型码
     * @param modelCode             车型码
     * @param cityCode              城市编码
     * @param provinceCode          省份编码
     * @param sortParameter         "" :默认排序
     *                              platformPrice：价格排序
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("/pc/datacenter/datacenteraction/getFourSCarPrice.json?pricingVersion=2.0")
    Call<StandRespS<List<FourSCarPrice>>> getFourSCarPrice(@Query("brandCode") String brandCode,
                                                           @Query("seriesCode") String seriesCode,
                                                           @Query("modelCode") String modelCode,
                                                           @Query("cityCode") String cityCode,
                                                           @Query("provinceCode") String provinceCode,
                                                           @Query("sortParameter") String sortParameter,
                                                           @Query("pageIndex") Integer pageIndex,
                                                           @Query("pageSize") Integer pageSize);
}
