/*
 * Retrofit declarations for one car search endpoint. Each returns an unexecuted Call that the
 * caller runs with execute() or enqueue(), and the result is read as StandResp<CarAndCount>. Every
 * argument becomes a query-string entry named by its annotation, so the order of the arguments,
 * not the Java names, decides which filter gets which value. The path starts with a slash, so
 * Retrofit replaces the base URL's path with it rather than appending to it. A null String
 * argument is left out of the query, which lets callers pass null for unused filters; the boolean
 * and int arguments are always sent.
 */
package com.lanvitor.sass.themecart.network.api;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.sass.themecart.model.ext.CarAndCount;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppCarApi {

    /**
     * Arguments are positional and nearly all are Strings, so swapping two neighbours still
     * compiles but sends each value under the other's key. Check any new call against the
     * annotation order. quanguoSearch goes out as true or false, and pageIndex and pageSize are
     * always present; for example, calling with 1 and 20 adds pageIndex=1&pageSize=20.
     */
    @GET("/app/car/appcarsearchaction/searchCar.json")
    Call<StandResp<CarAndCount>> searchCar(@Query("quanguoSearch") boolean quanguoSearch, @Query("key") String key,
                                           @Query("store") String store, @Query("status") String status,
                                           @Query("brand") String brand, @Query("series") String series, @Query("model") String model,
                                           @Query("province") String province, @Query("city") String city, @Query("sort") String sort,
                                           @Query("userCarStatus") String userCarStatus, @Query("plateDateInterval") String plateDateInterval,
                                           @Query("priceInterval") String priceInterval, @Query("mileInterval") String mileInterval,
                                           @Query("bodyModels") String bodyModels, @Query("emissionStandard") String emissionStandard,
                                           @Query("carColor") String carColor, @Query("sellType") String sellType,
                                           @Query("createDateStart") String createDateStart, @Query("createDateEnd") String createDateEnd,
                                           @Query("gearBox") String gearBox, @Query("assessor") String assessor,
                                           @Query("assessResult") String assessResult, @Query("purchaseType") String purchaseType,
                                           @Query("purchaseAuditStatus") String purchaseAuditStatus, @Query("isUpshelf") String isUpshelf,
                                           @Query("isCertif") String isCertif, @Query("isWarrantyPurchase") String isWarrantyPurchase,
                                           @Query("tanGeCheState") String tanGeCheState, @Query("tanGeCheNewState") String tanGeCheNewState,
                                           @Query("isNewCar") String isNewCar, @Query("tab") String tab, @Query("level") String level,
                                           @Query("wholesaleStatus") String wholesaleStatus, @Query("transferTaskStatus") String transferTaskStatus,
                                           @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Uses the same endpoint and response type as searchCar, with four more range keys,
     * evalCreateTimeBegin, evalCreateTimeEnd, purchaseTimeBegin and purchaseTimeEnd, placed
     * between transferTaskStatus and pageIndex. A searchCar call moved here needs four more String
     * arguments at that spot, or nulls to omit them. The query key comes from the annotation, so
     * the parameter named createDataEnd is still sent as createDateEnd.
     */
    @GET("/app/car/appcarsearchaction/searchCar.json")
    Call<StandResp<CarAndCount>> searchCarV2(@Query("quanguoSearch") boolean quanguoSearch, @Query("key") String key,
                                             @Query("store") String store, @Query("status") String status,
                                             @Query("brand") String brand, @Query("series") String series, @Query("model") String model,
                                             @Query("province") String province, @Query("city") String city, @Query("sort") String sort,
                                             @Query("userCarStatus") String userCarStatus, @Query("plateDateInterval") String plateDateInterval,
                                             @Query("priceInterval") String priceInterval, @Query("mileInterval") String mileInterval,
                                             @Query("bodyModels") String bodyModels, @Query("emissionStandard") String emissionStandard,
                                             @Query("carColor") String carColor, @Query("sellType") String sellType,
                                             @Query("createDateStart") String createDateStart, @Query("createDateEnd") String createDataEnd,
                                             @Query("gearBox") String gearBox, @Query("assessor") String assessor,
                                             @Query("assessResult") String assessResult, @Query("purchaseType") String purchaseType,
                                             @Query("purchaseAuditStatus") String purchaseAuditStatus, @Query("isUpshelf") String isUpshelf,
                                             @Query("isCertif") String isCertif, @Query("isWarrantyPurchase") String isWarrantyPurchase,
                                             @Query("tanGeCheState") String tanGeCheState, @Query("tanGeCheNewState") String tanGeCheNewState,
                                             @Query("isNewCar") String isNewCar, @Query("tab") String tab,
                                             @Query("level") String level, @Query("wholesaleStatus") String wholesaleStatus,
                                             @Query("transferTaskStatus") String transferTaskStatus,
                                             @Query("evalCreateTimeBegin") String evalCreateTimeBegin, @Query("evalCreateTimeEnd") String evalCreateTimeEnd,
                                             @Query("purchaseTimeBegin") String purchaseTimeBegin, @Query("purchaseTimeEnd") String purchaseTimeEnd,
                                             @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);
}
