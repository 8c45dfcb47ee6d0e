/*
 * Declares the car-source list and pricing calls: statistics, a filtered search, shop switching,
 * status updates, assessor and shop lookups, reading and saving prices, task preview and loan
 * mortgage info. The search exists in three forms on one path. searchCarV2 sends the assessor as
 * assessorId and adds evaluation and purchase time ranges, and searchCarV3 adds two Jiaxuan
 * filters on top. Price reads, price saves and mortgage info each come as a Call and as an rx
 * Observable of Response. The Observable form needs an RxJava call adapter and exposes the HTTP
 * status and headers with the body. Null query and form arguments are left out, while ints,
 * booleans and floats are always written.
 */
package com.lanvitor.fengche.api.findcar;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.car.model.assess.Evalutor;
import com.lanvitor.fengche.model.findcar.CarAndCount;
import com.lanvitor.fengche.model.findcar.CarPrice;
import com.lanvitor.fengche.model.findcar.CarPriceInfo;
import com.lanvitor.fengche.model.findcar.CarStat;
import com.lanvitor.fengche.model.findcar.CarTask;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * getCarSourceStat and getCarStat use the same stats path with different query sets. The first
 * always sends isZhaoCheyuan as a decimal along with store; the second sends city and store and
 * sends no isZhaoCheyuan at all.
 */
public interface AppCarApi {
    /*** 车源-获取车源统计信息 ****/
    @GET("/app/car/appcarsearchaction/getCarStat.json")
    Call<StandResp<CarStat>> getCarSourceStat(
            @Query("isZhaoCheyuan") int isZhaoCheyuan
            , @Query("store") String store
    );

    /*** 优化 车源-获取车源各种类目的数量 ****/
    @GET("/app/car/appcarsearchaction/getCarStat.json")
    Call<StandResp<CarStat>> getCarStat(
            @Query("city") String city,
            @Query("store") String storeCode
    );

    /**
     * Arguments are bound by position and almost all are Strings, so swapping two filters still
     * compiles but sends each value under the wrong key. quanguoSearch is always sent as true or
     * false, and both page ints are always present; any null filter is dropped. Several Java names
     * differ from the keys sent, such as carState to userCarStatus, gears to gearBox, provider to
     * purchaseType and followState to tanGeCheNewState.
     */
    @GET("/app/car/appcarsearchaction/searchCar.json")
    Call<StandResp<CarAndCount>> searchCar(
            @Query("quanguoSearch") boolean quanguoSearch,
            @Query("key") String key,
            @Query("store") String store,
            @Query("status") String status,
            @Query("brand") String brand,
            @Query("series") String series,
            @Query("model") String model,
            @Query("province") String province,
            @Query("city") String city,
            @Query("sort") String sort,
            @Query("userCarStatus") String carState,
            @Query("plateDateInterval") String plateDateInterval,
            @Query("priceInterval") String priceInterval,
            @Query("mileInterval") String mileInterval,
            @Query("bodyModels") String bodyModel,
            @Query("emissionStandard") String emissionStandard,
            @Query("carColor") String carColor,
            @Query("sellType") String sellType,
            @Query("createDateStart") String createDateStart,
            @Query("createDateEnd") String createDateEnd,
            @Query("gearBox") String gears,
            @Query("assessor") String assessor,
            @Query("assessResult") String assessResult,
            @Query("purchaseType") String provider,
            @Query("purchaseAuditStatus") String providerState,
            @Query("isUpshelf") String isUpshelf,
            @Query("isCertif") String isCertif,
            @Query("isWarrantyPurchase") String isWarrantyPurchase,
            @Query("tanGeCheState") String tanGeCheState,
            @Query("tanGeCheNewState") String followState,
            @Query("isNewCar") String isNewCar,
            @Query("tab") String tab,
            @Query("level") String level,
            @Query("wholesaleStatus") String wholesaleStatus,
            @Query("transferTaskStatus") String transferTaskStatus,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize);

    /**
     * 筛选接口 searchCarV2  增加筛选功能
     */
    @GET("/app/car/appcarsearchaction/searchCar.json")
    Call<StandResp<CarAndCount>> searchCarV2(
            @Query("quanguoSearch") boolean quanguoSearch,
            @Query("key") String key,
            @Query("store") String store,
            @Query("status") String status,
            @Query("brand") String brand,
            @Query("series") String series,
            @Query("model") String model,
            @Query("province") String province,
            @Query("city") String city,
            @Query("sort") String sort,
            @Query("userCarStatus") String carState,
            @Query("plateDateInterval") String plateDateInterval,
            @Query("priceInterval") String priceInterval,
            @Query("mileInterval") String mileInterval,
            @Query("bodyModels") String bodyModel,
            @Query("emissionStandard") String emissionStandard,
            @Query("carColor") String carColor,
            @Query("sellType") String sellType,
            @Query("createDateStart") String createDateStart,
            @Query("createDateEnd") String createDateEnd,
            @Query("gearBox") String gears,
            @Query("assessorId") String assessor,
            @Query("assessResult") String assessResult,
            @Query("purchaseType") String provider,
            @Query("purchaseAuditStatus") String providerState,
            @Query("isUpshelf") String isUpshelf,
            @Query("isCertif") String isCertif,
            @Query("isWarrantyPurchase") String isWarrantyPurchase,
            @Query("tanGeCheState") String tanGeCheState,
            @Query("tanGeCheNewState") String followState,
            @Query("isNewCar") String isNewCar,
            @Query("tab") String tab,
            @Query("level") String level,
            @Query("wholesaleStatus") String wholesaleStatus,
            @Query("transferTaskStatus") String transferTaskStatus,
            @Query("evalCreateTimeBegin") String evalCreateTimeBegin,
            @Query("evalCreateTimeEnd") String evalCreateTimeEnd,
            @Query("purchaseTimeBegin") String purchaseTimeBegin,
            @Query("purchaseTimeEnd") String purchaseTimeEnd,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize);

    /***
     * 筛选接口 searchCarV3  增加甲选筛选功能
     */
    @GET("/app/car/appcarsearchaction/searchCar.json")
    Call<StandResp<CarAndCount>> searchCarV3(
            @Query("quanguoSearch") boolean quanguoSearch,
            @Query("key") String key,
            @Query("store") String store,
            @Query("status") String status,
            @Query("brand") String brand,
            @Query("series") String series,
            @Query("model") String model,
            @Query("province") String province,
            @Query("city") String city,
            @Query("sort") String sort,
            @Query("userCarStatus") String carState,
            @Query("plateDateInterval") String plateDateInterval,
            @Query("priceInterval") String priceInterval,
            @Query("mileInterval") String mileInterval,
            @Query("bodyModels") String bodyModel,
            @Query("emissionStandard") String emissionStandard,
            @Query("carColor") String carColor,
            @Query("sellType") String sellType,
            @Query("createDateStart") String createDateStart,
            @Query("createDateEnd") String createDateEnd,
            @Query("gearBox") String gears,
            @Query("assessorId") String assessor,
            @Query("assessResult") String assessResult,
            @Query("purchaseType") String provider,
            @Query("purchaseAuditStatus") String providerState,
            @Query("isUpshelf") String isUpshelf,
            @Query("isCertif") String isCertif,
            @Query("isWarrantyPurchase") String isWarrantyPurchase,
            @Query("tanGeCheState") String tanGeCheState,
            @Query("tanGeCheNewState") String followState,
            @Query("isNewCar") String isNewCar,
            @Query("tab") String tab,
            @Query("level") String level,
            @Query("wholesaleStatus") String wholesaleStatus,
            @Query("transferTaskStatus") String transferTaskStatus,
            @Query("evalCreateTimeBegin") String evalCreateTimeBegin,
            @Query("evalCreateTimeEnd") String evalCreateTimeEnd,
            @Query("purchaseTimeBegin") String purchaseTimeBegin,
            @Query("purchaseTimeEnd") String purchaseTimeEnd,
            @Query("isUpShelfJiaxuan") String isUpShelfJiaxuan,
            @Query("hasJiaxuanReport") String hasJiaxuanReport,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize);

    /**
     * All four values are Strings in the query string of a GET, so nothing goes in a body, unlike
     * the form POSTs that follow; a null argument is left out of the URL.
     */
    @GET("/pc/car/carswitchshopaction/switchShop.json")
    Call<StandResp<Object>> switchShop(
            @Query("carId") String carId,
            @Query("fromStore") String fromStore,
            @Query("store") String store,
            @Query("isPlatformDownshelf") String isPlatformDownshelf
    );

    /*** 用户自定义状态 ****/
    @FormUrlEncoded
    @POST("app/car/appcarsearchaction/updateDefinedStatus.json")
    Call<StandResp<Object>> updateDefinedStatus(
            @Field("carId") String carId,
            @Field("status") String status,
            @Field("userDefinedStatusRemark") String userDefinedState
    );

    /*** 领导筛选-甲选认证城市列表 ****/
    @FormUrlEncoded
    @POST("pc/jiaxuan/jiaxuanCarAction/thisShopIsWite.json")
    Call<StandResp<Boolean>> isJXShop(@Field("shopCode") String shopCode);

    /*** 车源-查询评估师 ****/
    @FormUrlEncoded
    @POST("pc/user/useraction/queryAssessUsers.json")
    Call<StandResp<Evalutor>> queryAssessUsers(@Field("shopCode") String shopCode);

    /*** 车源价格-获取车源价格信息 ****/
    @GET("/pc/car/carpriceaction/getPrices.json")
    Call<StandResp<CarPrice>> getPrices(
            @Query("carId") String carId);

    /*** 车源价格-获取车源价格信息 ****/
    @GET("/pc/car/carpriceaction/getPrices.json")
    Observable<Response<StandResp<CarPrice>>> getPricesObservable(
            @Query("carId") String carId);

    /**
     * All fourteen prices and flags are form fields typed as Strings, so the caller formats
     * numbers such as 12.5 itself. A null field is left out of the body rather than sent as an
     * empty value.
     */
    @FormUrlEncoded
    @POST("pc/car/carpriceaction/saveCarPrice.json")
    Call<StandResp<Object>> saveCarPrice(
            @Field("carId") String carId,
            @Field("salePrice") String salePrice,
            @Field("exhibitionPrice") String exhibitionPrice,
            @Field("saleFloorPrice") String saleFloorPrice,
            @Field("wholesalePrice") String wholesalePrice,
            @Field("managerFloorPrice") String managerFloorPrice,
            @Field("isGuohu") String isGuohu,
            @Field("isInstallment") String isInstallment,
            @Field("downPayment") String downPayment,
            @Field("mortgage") String mortgage,
            @Field("loanPeriod") String loanPeriod,
            @Field("monthlyPayment") String monthlyPayment,
            @Field("jxActivityPrice") String jxActivityPrice,
            @Field("jiaxuanLeaguePrice") String jiaxuanLeaguePrice);

    @FormUrlEncoded
    @POST("pc/car/carpriceaction/saveCarPrice.json")
    Observable<Response<StandResp<Object>>> saveCarPriceObservable(
            @FieldMap Map<String, String> parms);

    /**
     * The response wrapper here is the StandResp from the android sdk network package, a different
     * class from the lib.base StandResp that every other call in this interface uses. isEnabled is
     * always sent as true or false.
     */
    @FormUrlEncoded
    @POST("pc/taskflow/taskSettingsAction/getTaskListByStatus.json")
    Call<com.lanvitor.android.sdk.network.retrofit.StandResp<CarTask>> getTaskPreviewByShopCode(@Field("shopCode") String shopCode, @Field("isEnabled") boolean isEnabled);

    @POST("pc/car/carPriceAction/getLoanCalcMortgageInfo.json")
    Call<StandResp<CarPriceInfo>> getLoanCarMortgageInfo(@Query("carId") String carId, @Query("exhibitionPrice") float exhibitionPrice);


    /**
     * Observable counterpart of getLoanCarMortgageInfo; its float parameter is named salePrice but
     * is still sent under the exhibitionPrice key.
     */
    @POST("pc/car/carPriceAction/getLoanCalcMortgageInfo.json")
    Observable<Response<StandResp<CarPriceInfo>>> getLoanCarMortgageInfoObservable(@Query("carId") String carId, @Query("exhibitionPrice") float salePrice);
}
