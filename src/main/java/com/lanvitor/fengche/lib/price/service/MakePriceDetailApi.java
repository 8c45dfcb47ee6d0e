/*
 * Declares the Retrofit requests behind a vehicle's pricing detail: platform valuations, 4S and
 * owner price ranges, platform listing records, the store's own stock range, same-model peer
 * prices, aggregate statistics, maintenance info, nationwide search and customer-requirement
 * detail. Each method only builds a Call, and nothing in the interface ties one call to another.
 * Every path except getMaintenanceInfo is relative and carries pricingVersion=2.0.
 * getMaintenanceInfo starts with a slash, so it resolves against the host root. Every result is
 * wrapped in StandRespS.
 */
package com.lanvitor.fengche.lib.price.service;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.price.model.WeiBaoModel;
import com.lanvitor.fengche.lib.price.model.carlist.AllCarSource;
import com.lanvitor.fengche.lib.price.model.detail.CustomerRequirementDetail;
import com.lanvitor.fengche.lib.price.model.detail.FourSAndOwnerRange;
import com.lanvitor.fengche.lib.price.model.detail.MyStoreCarRange;
import com.lanvitor.fengche.lib.price.model.detail.PeerPrice;
import com.lanvitor.fengche.lib.price.model.detail.Plate;
import com.lanvitor.fengche.lib.price.model.detail.StatisticInfoBean;
import com.lanvitor.fengche.lib.price.model.detail.ValuateReportData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Parameters typed int or boolean are always sent, as decimal text or true/false, because a
 * primitive cannot be null. For example, a source of 2 becomes source=2 and isPreview false
 * becomes isPreview=false. String parameters passed as null are left out of the URL. Query names
 * differ for the same idea: getMyStoreCarList sends brand and series, and getAllCarList sends
 * brand, series and model. The other methods send brandCode, seriesCode and modelCode.
 */
public interface MakePriceDetailApi {


    /**
     * 获取改车的待搜权威报价
     *
     * @param modelCode             车型码
     * @param cityCode              城市编码
     * @param provinceCode          省份编码
     * @param firstLicenseDateBegin 首次上牌日期
     * @param mile                  里程
     * @param isPreview
     * @return
     */
    @GET("pc/car/carestimatepriceaction/getAllPlatformsPrice.json?pricingVersion=2.0")
    Call<StandRespS<List<ValuateReportData>>> getValuateReportData(@Query("modelCode") String modelCode,
                                                                   @Query("cityCode") String cityCode,
                                                                   @Query("provinceCode") String provinceCode,
                                                                   @Query("firstLicenseDateBegin") String firstLicenseDateBegin,
                                                                   @Query("mile") String mile,
                                                                   @Query("isPreview") boolean isPreview);
    /**
     * 获取改车在四S店的交易服务价格区间
     *
     * @param cityCode      城市编码
     * @param provinceCode  省份编码
     * @param brandCode     四级车型码
     * @param seriesCode    五级车型码
     * @param modelCode     车型码
     * @return
     */
    @GET("pc/datacenter/datacenteraction/getFourSCarPriceRange.json?pricingVersion=2.0")
    Call<StandRespS<FourSAndOwnerRange>> getFourSCarPriceRange(@Query("cityCode") String cityCode,
                                                               @Query("provinceCode") String provinceCode,
                                                               @Query("brandCode") String brandCode,
                                                               @Query("seriesCode") String seriesCode,
                                                               @Query("modelCode") String modelCode);

    /**
     * 获取个人车价在交易服务价格区间
     *
     * @param cityCode      城市编码
     * @param provinceCode  省份编码
     * @param brandCode     四级车型码
     * @param seriesCode    五级车型码
     * @param modelCode     车型码
     * @return
     */

    @GET("pc/datacenter/datacenteraction/getUserCarPriceRange.json?pricingVersion=2.0")
    Call<StandRespS<FourSAndOwnerRange>> getUserCarPriceRange(@Query("cityCode") String cityCode,
                                                               @Query("provinceCode") String provinceCode,
                                                               @Query("brandCode") String brandCode,
                                                               @Query("seriesCode") String seriesCode,
                                                               @Query("modelCode") String modelCode);

    /**
     * 获取改车的对标平台车源价格区间
     * @param modelCode             四级车型码
     * @param modelCodes            同款车型码
     * @param provinceCode          省份编码
     * @param cityCode              城市编码
     * @param color                 颜色
     * @param firstLicenseDateBegin 首次上牌日期
     * @param firstLicenseDateEnd   首次上牌日期
     * @param source                价格参数 01：需要从车E族，车300获取数据   02：只需要从300获取数据
     * @return
     */
    @GET("pc/car/carestimatepriceaction/getPlatformRecords.json?pricingVersion=2.0")
    Call<StandRespS<List<Plate>>> getPlateRecords(@Query("brandCode") String brandCode,
                                              @Query("seriesCode") String seriesCode,
                                              @Query("modelCode") String modelCode,
                                              @Query("modelCodes") String modelCodes,
                                              @Query("color") String color,
                                              @Query("provinceCode") String provinceCode,
                                              @Query("cityCode") String cityCode,
                                              @Query("firstLicenseDateBegin") String firstLicenseDateBegin,
                                              @Query("firstLicenseDateEnd") String firstLicenseDateEnd,
                                              @Query("source") int source);

    /**
     * 该车型在我司的车源价格区间
     *
     * @param brand       品牌编码
     * @param series      车系编码
     * @param shopCode    店铺码
     * @param needPreview
     * @return
     */
    @GET("pc/car/carestimatepriceaction/searchCarCountAndPriceRange.json?pricingVersion=2.0")
    Call<StandRespS<MyStoreCarRange>> getMyStoreCarList(@Query("brand") String brand,
                                                        @Query("series") String series,
                                                        @Query("shopCode") String shopCode,
                                                        @Query("needPreview") int needPreview);


    /**
     * 同款车价
     *
     * @param modelCode             四级车型码
     * @param modelCodes            款型编码
     * @param seriesCode            五级车型吗
     * @param provinceCode          省份编码
     * @param cityCode              城市编码
     *
     * @return
     */
    @GET("pc/car/carestimatepriceaction/getCounterPartsPriceInfo.json?pricingVersion=2.0")
    Call<StandRespS<PeerPrice>> getPeerPrice(@Query("modelCode") String modelCode,
                                             @Query("modelCodes") String modelCodes,
                                             @Query("seriesCode") String seriesCode,
                                             @Query("provinceCode") String provinceCode,
                                             @Query("cityCode") String cityCode,
                                             @Query("isTest") boolean isTest);

    /**
     * Sends thirteen query parameters after the fixed pricingVersion. The first-licence date can
     * go as a range (firstLicenseDateBegin and firstLicenseDateEnd) and as a single
     * firstLicenseDate, and any of them left null is omitted. source is an int and is always
     * present. mileage travels as a String, so its format is whatever the caller builds. The
     * response is one StatisticInfoBean.
     */
    @GET("pc/car/carestimatepriceaction/queryStatisticInfo.json?pricingVersion=2.0")
    Call<StandRespS<StatisticInfoBean>> getStaticInfos(@Query("brandCode") String brandCode,
                                                       @Query("seriesCode") String seriesCode,
                                                       @Query("modelCode") String modelCode,
                                                       @Query("mileage") String mileage,
                                                       @Query("modelCodes") String modelCodes,
                                                       @Query("color") String color,
                                                       @Query("provinceCode") String provinceCode,
                                                       @Query("cityCode") String cityCode,
                                                       @Query("site") String site,
                                                       @Query("firstLicenseDateBegin") String firstLicenseDateBegin,
                                                       @Query("firstLicenseDateEnd") String firstLicenseDateEnd,
                                                       @Query("firstLicenseDate") String firstLicenseDate,
                                                       @Query("source") int source);

    /**
     * 获取维保信息
     */
    @GET("/pc/car/carmaintenancerecordaction/fetchVinScanPrice.json")
    Call<StandRespS<WeiBaoModel>> getMaintenanceInfo(@Query("text") String text,
                                                            @Query("vinCode") String vinCode,
                                                            @Query("cid") String cid);

    /**
     * 获取改车在搜全国里面的车源详情
     * @param quanguoSearch
     * @param brandCode             四级车型码
     * @param seriesCode            五级车型码
     * @param modelCode             车型码
     * @param pageIndex             页数
     * @param pageSize              每页个数
     */
    @GET("app/car/appcarsearchaction/searchCar.json?pricingVersion=2.0")
    Call<StandRespS<AllCarSource>> getAllCarList(@Query("quanguoSearch") boolean quanguoSearch,
                                             @Query("brand") String brandCode,
                                              @Query("series") String seriesCode,
                                             @Query("model") String modelCode,
                                             @Query("pageIndex") int pageIndex,
                                             @Query("pageSize") int pageSize);

    /**
     * 获取改车在四S店的待售车源详情
     * @param shopcode
     * @param type
     * @param value
     * @param page
     * @param pagesize
     * @param needList
     */
    @GET("pc/car/carstockadviseaction/CustomerRequirementDetail.json?pricingVersion=2.0")
    Call<StandRespS<CustomerRequirementDetail>> getCustomerRequirementDetail (@Query("shopcode") String shopcode,
                                                                              @Query("type") String type,
                                                                              @Query("value") String value,
                                                                              @Query("page") int page,
                                                                              @Query("pagesize") int pagesize,
                                                                              @Query("needList") boolean needList);
}
