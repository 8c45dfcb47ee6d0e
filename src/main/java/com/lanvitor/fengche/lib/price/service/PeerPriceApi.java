package com.lanvitor.fengche.lib.price.service;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.price.model.carlist.PeerPriceData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PeerPriceApi {

    /**
     * 获取懂车/其他平台车辆信息
     * @param modelCode        四级车型码
     * @param modelCodes       同款车型码
     * @param seriesCode       五级车型吗
     * @param cityCode         城市编码
     * @param provinceCode     省份编码
     * @param sid              后台存储的当前多平台车源页面的标识码数据
     * @param isTest           是否进行评估
     * @param sortType         排序规则
     * @param page             页数
     * @param pageSize         每页的个数
     * @return
     */
    @GET("pc/car/carestimatepriceaction/getCounterPartsPriceCars.json?pricingVersion=2.0")
    Call<StandRespS<PeerPriceData>> getPartsPriceCars(@Query("modelCode") String modelCode,
                                             @Query("modelCodes") String modelCodes,
                                             @Query("seriesCode") String seriesCode,
                                             @Query("cityCode") String cityCode,
                                             @Query("provinceCode") String provinceCode,
                                             @Query("sid") String sid,
                                             @Query("isTest") boolean isTest,
                                             @Query("sortType") String sortType,
                                             @Query("page") int page,
                                             @Query("pageSize") int pageSize);
}
