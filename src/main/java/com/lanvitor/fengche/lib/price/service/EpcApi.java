package com.lanvitor.fengche.lib.price.service;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.price.model.NewCarPriceVO;
import com.lanvitor.fengche.lib.price.model.carlist.Che168VO;
import com.lanvitor.fengche.lib.price.model.detail.NewModelVO;
import com.lanvitor.fengche.lib.price.model.detail.PlatformsPriceData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Paths here have no leading slash, so Retrofit resolves them relative to the base URL path. The
 * first two calls return StandResp, while getPlatformsPrice returns StandRespS, so each response
 * needs its matching parser.
 */
public interface EpcApi {

    /**
     * 价格信息
     * @param cityCode
     * @param provinceCode
     * @param brandCode
     * @param seriesCode
     * @param modelCode
     * @param carColor
     * @param firstLicenseDateBegin
     * @param firstLicenseDateEnd
     * @return
     */
    @GET("car/dataCenterAction/newCarPriceInfo.json")
    Call<StandResp<List<NewCarPriceVO>>> getNewCarPrice(@Query("cityCode") String cityCode,
            @Query("provinceCode") String provinceCode,
            @Query("brandCode") String brandCode,
            @Query("seriesCode") String seriesCode,
            @Query("modelCode") String modelCode,
            @Query("carColor") String carColor,
            @Query("firstLicenseDateBegin") String firstLicenseDateBegin,
            @Query("firstLicenseDateEnd") String firstLicenseDateEnd);

    /**
     * 车E族价格信息
     * @param cityCode
     * @param provinceCode
     * @param brandCode
     * @param seriesCode
     * @param modelCode
     * @param carColor
     * @param firstLicenseDateBegin
     * @param firstLicenseDateEnd
     * @param sortParameter
     * @param page
     * @return
     */
    @GET("car/dataCenterAction/chehang168CarPriceList.json")
    Call<StandResp<Che168VO>> getChe168List(@Query("cityCode") String cityCode,
            @Query("provinceCode") String provinceCode,
            @Query("brandCode") String brandCode,
            @Query("seriesCode") String seriesCode,
            @Query("modelCode") String modelCode,
            @Query("carColor") String carColor,
            @Query("firstLicenseDateBegin") String firstLicenseDateBegin,
            @Query("firstLicenseDateEnd") String firstLicenseDateEnd,
            @Query("sortParameter") String sortParameter,
            @Query("page") int page);

    /**
     * 对标平台指导价
     * @param modelCode
     * @param cityCode
     * @param provinceCode
     * @param firstLicenseDateBegin
     * @param mile
     * @param isPreview true：预估，false：反推
     * @return
     */
    @GET("car/carEstimatePriceAction/getAllPlatformsPrice.json?pricingVersion=2.0")
    Call<StandRespS<PlatformsPriceData>> getPlatformsPrice(
            @Query("modelCode") String modelCode,
            @Query("cityCode") String cityCode,
            @Query("provinceCode") String provinceCode,
            @Query("firstLicenseDateBegin") String firstLicenseDateBegin,
            @Query("mile") String mile,
            @Query("isPreview") boolean isPreview);

    /**
     * 车型匹配
     * @param modelCode 四级车型码
     * @return
     */
    @GET("car/carModelAction/matchOnSale.json")
    Call<StandResp<NewModelVO>> matchOnSale(@Query("modelCode") String modelCode);
}
