/*
 * Declares the Retrofit endpoints for car details: base info, wholesale price, dealer info,
 * recommendations, reporting, SMS, whole-market counts and listings. Every method returns an
 * Observable of StdResponse and carries @StandardResponse; a request starts only on subscription.
 * Query key spelling varies by endpoint (car_id, carId, carID), and each key must match what the
 * server reads. In reportCar the second argument is sent as reason and the third as detail,
 * whatever the Java parameter names say.
 */
package com.lanvitor.cardetail.net;

import android.support.annotation.Keep;

import com.lanvitor.cardetail.entity.CarEntity;
import com.lanvitor.cardetail.entity.RecommandCarEntity;
import com.lanvitor.cardetail.entity.ShopInfoEntity;
import com.lanvitor.cardetail.entity.WholeMarketCarCount;
import com.lanvitor.cardetail.model.FastWholeEntity;

import retrofit2.ext.StandardResponse;
import retrofit2.ext.bean.StdResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

@Keep
public interface RequestHttpService {
    /**
     * 车辆详情
     * {@param carId}车辆ID
     * {@param apptype}app的type
     */
    @StandardResponse
    @GET("carsourcedetailaction/getCarBaseInfo.json")
    Observable<StdResponse<CarEntity>> getCarBaseInfo(@Query("car_id") String carId, @Query("appType") String apptype);

    /**
     * 快批价格
     * {@param carId}车辆ID
     * {@param apptype}app的type
     */
    @StandardResponse
    @GET("carsourcedetailaction/getCarPifaInfo.json")
    Observable<StdResponse<FastWholeEntity>> getFastWholeInfo(@Query("car_id") String carId, @Query("appType") String apptype);

    /**
     * 车商信息
     * {@param carId}车辆Id
     */
    @StandardResponse
    @GET("carsourcedetailaction/getCarAppraiseShopInfo.json")
    Observable<StdResponse<ShopInfoEntity>> getShopInfo(@Query("car_id") String carId);

    /**
     * 获取推荐车源
     * {@param carId}车辆ID
     * <p>
     * {@param type}类型 0:后台推荐，1:G7超值低价, 2：好店推荐
     * {@param apptype}app的type
     */
    @StandardResponse
    @GET("carsourcedetailaction/getCarSourceInfo.json")
    Observable<StdResponse<RecommandCarEntity>> getRecommandCarList(
        @Query("car_id") String carId, @Query("type") int type, @Query("appType") String apptype);

    /**
     * 车辆举报
     * {@param carId}车辆ID
     */
    @StandardResponse
    @FormUrlEncoded
    @POST("carsourcedetailaction/carSourceReport.json")
    Observable<StdResponse<Void>> reportCar(@Field("car_id") String carId, @Field("reason") String type,
        @Field("detail") String reason);

    /**
     * Sends carId and dialPhone as query parameters on a GET. The Void type means the response
     * carries nothing beyond the StdResponse wrapper.
     */
    @StandardResponse
    @GET("sendmessagecontroller/sendMsg.json")
    Observable<StdResponse<Void>> sendSms(@Query("carId") String carId, @Query("dialPhone") String dialPhone);

    /**
     * Uses the key carID with a capital D, as getWholeMarketCarList below does. The count is
     * returned as a WholeMarketCarCount.
     */
    @StandardResponse
    @GET("carallnetaction/allNetNum.json")
    Observable<StdResponse<WholeMarketCarCount>> getWholeMarketCount(@Query("carID") String carID);

    /**
     * 向上翻页
     *
     * @param upToDownType    0:大家都在看1:快批价最低
     * @param downUpServiceId 升序情况下第一次向上翻页serviceId为null;后续翻页为加载后的第一条数据serviceId
     *                        降序情况下第一次向上翻页serviceId为0;后续翻页为加载后的最后一条数据serviceId
     * @param pageSize        加载数据条数
     */
    @StandardResponse
    @GET("carallnetaction/allNetList.json")
    Observable<StdResponse<RecommandCarEntity>> getWholeMarketCarList(@Query("carID") String carID, @Query("type") int upToDownType,
                                                                      @Query("page") int downUpServiceId, @Query("pageSize") int pageSize);
}
