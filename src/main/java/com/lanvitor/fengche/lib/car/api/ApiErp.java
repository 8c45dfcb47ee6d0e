/*
 * Retrofit declarations for car-source work: VIN and model lookups, shop, evaluator and car-info
 * reads, save tips, and edits to the advertisement and description. Each method maps to one
 * relative path and returns an unexecuted Call, which a caller must execute or enqueue before
 * anything is sent. Methods marked @FormUrlEncoded send their arguments as fields in the POST
 * body. POSTs without that mark put their arguments in the URL query string. Nothing here ties the
 * calls together or fixes an order between them.
 */
package com.lanvitor.fengche.lib.car.api;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.model.CarPriceInfo;
import com.lanvitor.fengche.lib.car.model.assess.AssessCarListVO;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCarModelData;
import com.lanvitor.fengche.lib.car.model.assess.CarLibConfigureInfoData;
import com.lanvitor.fengche.lib.car.model.assess.CarLibPopupVO;
import com.lanvitor.fengche.lib.car.model.assess.CarSource;
import com.lanvitor.fengche.lib.car.model.assess.Evalutor;
import com.lanvitor.fengche.lib.car.model.assess.Store;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 以下是erp车源
 */

public interface ApiErp {

    /**
     * 利用车架号获取车型信息
     *
     * @return StandResp<CarLibCarModelData>
     */
    @FormUrlEncoded
    @POST("pc/car/carmanageaction/getModelsByVin.json")
    Call<StandResp<CarLibCarModelData>> getModelsByVin(@Field("vinnum-select") String vinnumSelect);


    /**
     * 根据车型得到车型配置参数
     *
     * @return StandResp<CarLibConfigureInfoData>
     */
    @FormUrlEncoded
    @POST("pc/car/carmodelaction/getCarConfigureInfoByModel.json")
    Call<StandResp<CarLibConfigureInfoData>> recordCarGetConfig(@Field("model") String model);

    /**
     * 获取当前车商信息
     *
     * @return StandResp<Store>
     */
    @POST("pc/shop/shopaction/getCurrentShop.json")
    Call<StandResp<Store>> recordCarGetCurrentShop();


    @FormUrlEncoded
    @POST("app/assess/assessaction/getCarsByVinAndCheckVin.json")
    Call<StandResp<AssessCarListVO>> loadAssessRecord(@Field("vin") String vin, @Field("carId") String carId);

    /**
     * 通过车源id获取车源信息
     *
     * @return StandResp<CarInforModel>
     */
    @FormUrlEncoded
    @POST("pc/car/carsaveupdateaction/getCarInfoJson.json")
    Call<StandResp<CarInforModel>> getCarInfo(@Field("carId") String carId);

    /**
     * 通过店铺id获得车源列表
     * return StandResp<List<CarSource>>
     */
    @FormUrlEncoded
    @POST("app/car/appcarmanageaction/getCarSources.json")
    Call<StandResp<List<CarSource>>> getCarSourceByShopId(@Field("shopCode") String shopCode);

    /**
     * Sends interestingCarId rather than carId, yet parses the result into the same CarInforModel
     * type that getCarInfo returns.
     */
    @FormUrlEncoded
    @POST("pc/car/carSaveUpdateAction/getinterestingCarInfoJson.json")
    Call<StandResp<CarInforModel>> getHuoyuanCarInfo(@Field("interestingCarId") String interestingCarId);

    /**
     * Parses the body as a single Evalutor object rather than a list, although the lookup is by
     * shop.
     */
    @FormUrlEncoded
    @POST("pc/user/useraction/queryAssessUsers.json")
    Call<StandResp<Evalutor>> getEvalutorByShopId(@Field("shopCode") String shopCode);

    /**
     * 获取保存车源时的提示
     * StandResp<CarLibPopupVO>
     */
    @GET("pc/wholesale/wholesalemanageaction/getSaveTips.json")
    Call<StandResp<CarLibPopupVO>> getSaveTip(@Query("carId") String carId);

    /**
     * 设置广告语 和 车描述
     */
    @POST("app/car/appCarDetail/modifyCarAdvertisement.json")
    Call<StandResp<Object>> modifyCarAdvertisement(@Query("carId") String carId, @Query("advertisement") String advertisement);

    /**
     * Like modifyCarAdvertisement, this POST is not form-encoded. So carId and carDescribe travel
     * in the URL query string, and a long description lengthens the URL itself.
     */
    @POST("app/car/appCarDetail/modifyCarDescribe.json")
    Call<StandResp<Object>> modifyCarDescribe(@Query("carId") String carId, @Query("carDescribe") String carDescribe);

    /**
     * 检查是否是加轩入住商
     *
     * @param shopCode 店id
     * @return StandResp<Boolean>
     */
    @FormUrlEncoded
    @POST("pc/jiaxuan/jiaxuanCarAction/thisShopIsWite.json")
    Call<StandResp<Boolean>> isJXShop(@Field("shopCode") String shopCode);

    /**
     * This is the only method in the interface that wraps its result in StandRespS instead of
     * StandResp. The price is passed as a query string, not a number.
     */
    @POST("pc/car/carPriceAction/getCalcMortgageInfo.json")
    Call<StandRespS<CarPriceInfo>> getCalcMortgageInfo(@Query("shopCode") String shopCode,
                                                        @Query("exhibitionPrice") String exhibitionPrice);

}
