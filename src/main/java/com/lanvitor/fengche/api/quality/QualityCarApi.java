/*
 * Declares one Retrofit car search whose many filters are all sent as GET query parameters. A
 * String argument left null is omitted from the URL, so callers pass null for any filter they do
 * not apply; the boolean flag is primitive and therefore always sent.
 */
package com.lanvitor.fengche.api.quality;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.model.quality.QualityCar;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Even paging is passed as Strings, so pageIndex and pageSize are sent verbatim and can be omitted
 * like any filter. Each interval parameter is a single string, leaving the range format to the
 * caller. The path starts with a slash, so it resolves from the host root.
 */
public interface QualityCarApi {

    /**
     * 查询车辆列表
     *
     * @return 车辆列表实体
     */
    @GET("/app/car/appcarsearchaction/searchCar.json")
    Call<StandResp<QualityCar>> searchCar(@Query("quanguoSearch") boolean quanguoSearch, @Query("key") String key,
                                          @Query("store") String store, @Query("status") String status, @Query("brand") String brand,
                                          @Query("series") String series, @Query("model") String model, @Query("province") String province,
                                          @Query("city") String city, @Query("sort") String sort, @Query("userCarStatus") String userCarStatus,
                                          @Query("plateDateInterval") String plateDateInterval, @Query("priceInterval") String priceInterval,
                                          @Query("mileInterval") String mileInterval, @Query(value = "bodyModels") String bodyModels,
                                          @Query(value = "emissionStandard") String emissionStandard, @Query("carColor") String carColor,
                                          @Query("sellType") String sellType, @Query("createDateStart") String createDateStart,
                                          @Query("createDateEnd") String createDateEnd, @Query("gearBox") String gearBox,
                                          @Query("assessor") String assessor, @Query("assessResult") String assessResult,
                                          @Query("purchaseType") String purchaseType, @Query("isUpshelf") String isUpshelf,
                                          @Query("isCertif") String isCertif, @Query("isWarrantyPurchase") String isWarrantyPurchase,
                                          @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);
}
