/*
 * Declares the car-source calls around a single car: order cancellation, maintenance link checks,
 * detail and licence lookups, load and save pairs for pictures and resources, price estimation,
 * consignment management, view tracking and sharing. Most return a Call that the caller executes
 * once. The consignment calls and getCarViewTracks return rx Observables, which need an RxJava
 * call adapter, emit only the body, and report non-2xx responses as errors. Null form fields and
 * null query values are dropped.
 */
package com.lanvitor.fengche.api.findcar;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.model.carlib.CarPictures;
import com.lanvitor.fengche.model.findcar.CarDetail;
import com.lanvitor.fengche.model.findcar.CarNoteEntity;
import com.lanvitor.fengche.model.findcar.CarOverview;
import com.lanvitor.fengche.model.findcar.LeasingReplaceState;
import com.lanvitor.fengche.model.findcar.ReplaceSaleCarEntity;
import com.lanvitor.fengche.model.upkeep.UpkeepCarConnect;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface FindCarApi {

    /**
     * Sends carId, reason and remark as form fields; a null reason or remark is left out of the
     * body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("rest/order_v2/cancelPreOrder")
    Call<StandRespS<String>> cancelPreOrder(
            @Field("carId") String carId,
            @Field("reason") String reason,
            @Field("remark") String remark
    );

    @FormUrlEncoded
    @POST("rest/order_v2/cancelDeal")
    Call<StandRespS<String>> cancelDeal(
            @Field("carId") String carId,
            @Field("reason") String reason,
            @Field("remark") String remark
    );

    /*** 检查车源保养连接状态 ****/
    @GET("pc/car/carmaintenancerecordaction/disConnectCar.json")
    Call<StandRespS<UpkeepCarConnect>> disconnectCar(@Query("carId") String carId);

    /*** 通过渠道码获取车源详情 原车源-图片相关 收到销售任务提醒推送 ****/
    @FormUrlEncoded
    @POST("pc/car/carsaveupdateaction/getCarInfoJson.json")
    Call<StandRespS<CarInforModel>> getCarInfo(@Field("carId") String carId);

    /*** 车源-获取车源详情 原车源-图片相关 车源首页 ****/
    @GET("app/car/appcarsearchaction/getCarDetail.json")
    Call<StandRespS<CarDetail>> getCarDetail(
            @Query("carId") String carId
    );


    /*** 车源-获取车源图片 ****/
    @GET("pc/car/cardetailaction/getCarPictures.json")
    Call<StandRespS<CarPictures>> getCarPictures(
            @Query("carId") String carId
    );

    /*** 车源-保存车源图片 ****/
    @FormUrlEncoded
    @POST("pc/car/carpictureaction/saveCarPictures.json")
    Call<StandRespS<String>> saveCarPictures(
            @Field("pictureBean") String pictureBean
    );

    /*** 车源-加载车源图片 ****/
    @GET("pc/car/carpictureaction/loadCarPictures.json")
    Call<StandRespS<CarPictures>> loadCarPictures(
            @Query("carId") String carId
    );

    /*** 车源-取回车源 ****/
    @GET("/pc/car/carswitchtoauctionaction/switchToAuction.json")
    Call<StandRespS<Object>> switchToAuction(@Query("carId") String carId);

    /*** app获取车源首页车主参数 ****/
    @GET("pc/car/cardetailaction/overview.json")
    Call<StandRespS<CarOverview>> getLicenseInfo(
            @Query("carId") String carId
    );

    /**
     * The path spells carPictureAction with capitals, unlike the lowercase carpictureaction in
     * loadCarPictures; the two strings are distinct paths and are sent exactly as written.
     */
    @GET("pc/car/carPictureAction/loadCarResource.json")
    Call<StandRespS<CarPictures>> loadCarResource(
            @Query("carId") String carId
    );

    /**
     * pictureBean is a single form string, so the caller serializes the picture data before the
     * call; saveCarPictures uses the same field name on a different path.
     */
    @FormUrlEncoded
    @POST("pc/car/carPictureAction/saveCarResource.json")
    Call<StandRespS<String>> saveCarResource(
            @Field("pictureBean") String pictureBean
    );

    /**
     * All eight values are Strings, so the caller formats numeric inputs such as mileage; any null
     * argument is omitted, and the estimate comes back as a Double.
     */
    @GET("pc/car/carestimatepriceaction/getAssumedPrice.json")
    Call<StandRespS<Double>> getAssumedPrice(
            @Query("brandCode") String brandCode
            , @Query("seriesCode") String seriesCode
            , @Query("modelCode") String modelCode
            , @Query("firstLicenseDate") String firstLicenseDate
            , @Query("cityCode") String cityCode
            , @Query("provinceCode") String provinceCode
            , @Query("mileage") String mileage
            , @Query("carId") String carId
    );

    /**
     * 以下为车源寄售接口调用
     */

    @FormUrlEncoded
    @POST("app/order/appleaseorderaction/getIsConsignmentShop.json")
    Observable<StandRespI<LeasingReplaceState>> getIsConsignmentShop(
            @Field("shopcode") String shopCode
    );

    /**
     * The shop code goes out under the lowercase key shopcode, as in the other consignment calls,
     * although the Java parameter is named shopCode.
     */
    @FormUrlEncoded
    @POST("app/order/appleaseorderaction/findConsignmentModels.json")
    Observable<StandRespI<List<ReplaceSaleCarEntity>>> getReplaceSaleCarList(
            @Field("cityCode") String cityCode
            , @Field("shopcode") String shopCode
    );

    /**
     * addToReplaceSale and cancelReplaceSale take the same modelCode and shopcode fields; the
     * payload type is Object, so only the wrapper itself is typed.
     */
    @FormUrlEncoded
    @POST("app/order/appleaseorderaction/consignment.json")
    Observable<StandRespI<Object>> addToReplaceSale(
            @Field("modelCode") String modelCode
            , @Field("shopcode") String shopCode
    );

    @FormUrlEncoded
    @POST("app/order/appleaseorderaction/cancelConsignment.json")
    Observable<StandRespI<Object>> cancelReplaceSale(
            @Field("modelCode") String modelCode
            , @Field("shopcode") String shopCode
    );

    /**
     * The car id fills the {id} path segment and must be non-null. The leading slash makes the
     * path resolve from the host root, so a base URL path such as /api/ is not applied.
     */
    @GET("/v1/cars/{id}/viewTracks")
    Observable<StandRespS<CarNoteEntity>> getCarViewTracks(@Path("id") String carId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * carType is always sent as a decimal int, and the result is the Share model from the
     * model.findcar package.
     */
    @GET("app/car/appcarsearchaction/getCarShare.json")
    Call<StandRespS<com.lanvitor.fengche.model.findcar.Share>> getCarShare(@Query("carId") String carId, @Query("carType") int carType);
}
