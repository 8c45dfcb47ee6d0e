/*
 * Declares Retrofit requests for pricing: car models looked up from a VIN, a model's year data,
 * the account's current store, recent estimate records, and saving a new estimate. Each method
 * only builds a Call, and nothing is sent until the caller executes or enqueues it. Every path
 * carries pricingVersion=2.0 and is relative, so it resolves under the base URL of the Retrofit
 * instance that creates the interface. Responses come wrapped in StandRespS, except the year data,
 * which uses StandRespI.
 */
package com.lanvitor.fengche.lib.price.service;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.price.model.CarEvaluatePrice;
import com.lanvitor.fengche.lib.price.model.ModelYearBean;
import com.lanvitor.fengche.lib.price.model.PriceLibCarModelData;
import com.lanvitor.fengche.lib.price.model.Store;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MakePriceApi {
    @FormUrlEncoded
    @POST("pc/car/carmanageaction/getModelsByVin.json?pricingVersion=2.0")
    Call<StandRespS<PriceLibCarModelData>> getModelByVin(@Field("vinnum-select") String vinNum);

    /**
     * 获取定价配置信息中的款型信息
     * @param strModel strModel为5位编码
     */
    @GET("pc/car/carmodelaction/getCarConfigureInfoByModel.json?pricingVersion=2.0")
    Call<StandRespI<ModelYearBean>> getModelYear(@Query("model") String strModel);


    /**
     * 获取当前帐号关联门店信息
     */
    @GET("pc/shop/shopaction/getCurrentShop.json?pricingVersion=2.0")
    Call<StandRespS<Store>> getStoreInfo();

    /**
     * limitNum is sent as a string query value, and a null argument drops the parameter from the
     * URL.
     */
    @GET("pc/car/carestimatepriceaction/getUserEstimateLog.json?pricingVersion=2.0")
    Call<StandRespS<List<CarEvaluatePrice>>> getEvaluatePrice(@Query("limitNum") String limitNum);

    /**
     * 评估记录
     * @param brandName
     * @param seriesName
     * @param modelName
     * @param brandCode
     * @param seriesCode
     * @param modelCode
     * @param colorName
     * @param colorCode
     * @param provinceName
     * @param provinceCode
     * @param cityName
     * @param cityCode
     * @param licensePlateDate
     * @param mileage
     * @return
     */
    @GET("pc/car/carestimatepriceaction/saveUserEstimateInfo.json?pricingVersion=2.0")
    Call<StandRespS<Object>> saveUserEstimateInfo(@Query("brandName") String brandName,
                                                        @Query("seriesName") String seriesName,
                                                        @Query("modelName") String modelName,
                                                        @Query("brandCode") String brandCode,
                                                        @Query("seriesCode") String seriesCode,
                                                        @Query("modelCode") String modelCode,
                                                        @Query("colorName") String colorName,
                                                        @Query("colorCode") String colorCode,
                                                        @Query("provinceName") String provinceName,
                                                        @Query("provinceCode") String provinceCode,
                                                        @Query("cityName") String cityName,
                                                        @Query("cityCode") String cityCode,
                                                        @Query("licensePlateDate") String licensePlateDate,
                                                        @Query("mileage") String mileage);
}
