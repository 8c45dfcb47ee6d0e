package com.lanvitor.fengche.lib.car.api;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.car.model.assess.Advertisement;
import com.lanvitor.fengche.lib.car.model.assess.Describe;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Market Config接口
 * 描述：
 *      1. 设置 广告语自动填写
 *      2. 设置 车描述充填
 */

public interface ApiMarket {

    /**
     * 车源广告语自动填充
     * @return StandResp<Advertisement>
     */
    @GET("data/cardescribedataaction/automaticAdvertisingWords.json")
    Call<StandResp<Advertisement>> queryAdvertisement();

    /**
     * 车源描述自动填充
     *
     * @param brand                车辆品牌名称
     * @param series               车辆车系名称
     * @param model                车辆车型名称
     * @param mileage              车辆里程
     * @param firstLicensePlateDate 车辆首次上牌日期
     * @return StandResp<Describe>
     */
    @GET("data/cardescribedataaction/automaticCarDescribe.json")
    Call<StandResp<Describe>> queryDescribe(@Query("brand") String brand,
                                             @Query("series") String series,
                                             @Query("model") String model,
                                             @Query("mileage") String mileage,
                                             @Query("firstLicensePlateDate") String firstLicensePlateDate,
                                             @Query("from") String from);

    /**
     * 广告语埋点
     *
     * @param brand                车辆品牌名称
     * @param series               车辆车系名称
     * @param model                车辆车型名称
     * @param from                 车辆流转 来源
     */
    @GET("data/cardescribedataaction/createCountAdvertisingWords.json")
    Call<StandResp<Object>> addAdvertisementBury(@Query("brand") String brand,
                                                 @Query("series") String series,
                                                 @Query("model") String model,
                                                 @Query("from") String from,
                                                 @Query("advertisingWords") String advertisingWords);
}
