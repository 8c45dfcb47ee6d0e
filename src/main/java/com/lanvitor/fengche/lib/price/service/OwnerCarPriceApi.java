package com.lanvitor.fengche.lib.price.service;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.price.model.carlist.OwnerCarPrice;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The argument order, city then province then brand, differs from FourSCarPriceApi. All arguments
 * are Strings or Integers, so swapping them still compiles. isFapiao is a string code, "0", "3" or
 * "2", not a boolean. Null values are omitted.
 */
public interface OwnerCarPriceApi {
    /**
     * @param brandCode   四级车型码
     * @param seriesCode  五级车型码
     * @param modelCode   车型码
     * @param cityCode    城市编码
     * @param provinceCode  省份编码
     * @param isFapiao      是否是发票价
     *                     "0"：全部
     *                     "3"：只看发票价
     *                     "2"：不带发票
     * @param sortParameter "" ：默认（时间从新到旧排序）
     *                      newRelease ：最新发布
     *                      lowMileage ：低里程优先
     *                      priceUp ：价格从低到高
     *                      priceDown ：价格从高到低
     *                      totalPriceUp ：总成本从低到高
     *                      totalPriceDown ：总成本从高到低
     * @param pageIndex   页数
     * @param pageSize    每页个数
     * @return
     */
    @GET("pc/datacenter/datacenteraction/getUserCarPrice.json?pricingVersion=2.0")
    Call<StandRespS<List<OwnerCarPrice>>> getOwnerCarPrice(@Query("cityCode") String cityCode,
                                                           @Query("provinceCode") String provinceCode,
                                                           @Query("brandCode") String brandCode,
                                                           @Query("seriesCode") String seriesCode,
                                                           @Query("modelCode") String modelCode,
                                                           @Query("isFapiao") String isFapiao,
                                                           @Query("sortParameter") String sortParameter,
                                                           @Query("pageIndex") Integer pageIndex,
                                                           @Query("pageSize") Integer pageSize);
}
