/*
 * Declares Retrofit endpoints for whether a car was commented on, for a dealer's comment info, and
 * for user actions such as viewing, calling, storing or un-storing a car. Each method returns an
 * RxJava Observable, so no request is sent until something subscribes. Every method carries
 * @StandardResponse and wraps its result in StdResponse.
 */
package com.lanvitor.cardetail.net;

import android.support.annotation.Keep;

import com.lanvitor.cardetail.entity.AppriaiseEntity;
import com.lanvitor.cardetail.model.IsCommentModel;

import java.util.Map;

import retrofit2.ext.StandardResponse;
import retrofit2.ext.bean.StdResponse;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

@Keep
public interface AppraiseService {
    /**
     * Sends three GET query parameters. Retrofit leaves out any query parameter whose value is
     * null, so a null salerPhone is simply not sent.
     */
    @StandardResponse
    @GET("app/commentfrontcontroller/carIsCommented_V2.json")
    Observable<StdResponse<IsCommentModel>> isCommented(@Query("carId") String carId,
                                                        @Query("salerId") String salerId,
                                                        @Query("salerPhone") String salerPhone);

    /**
     * 行为收集，包括收藏，取消收藏，拨打电话，查看
     * {@param carId}车辆ID
     * {@param salerId}车商ID
     * {@param salerPhone}车商电话
     * {@param sellerUserId}车商ID（选填，如果action_type=3选填)
     * {@param ownerUserId}车主ID（选填，如果action_type=5选填）
     */
    @StandardResponse
    @FormUrlEncoded
    @POST("app/attentionCarController/viewOrCallOrStoreUpCar.json")
    Observable<StdResponse<Void>> collection(@FieldMap Map<String, String> collection);

    /**
     * 车商信息
     * {@param salerId}车商Id
     */
    @StandardResponse
    @GET("app/commentFrontController/salerCommentInfo.json")
    Observable<StdResponse<AppriaiseEntity>> salerCommentInfo(@Query("salerId") String salerId);

    /**
     * 取消收藏
     * <p>
     * {@param carId}车辆ID
     */
    @StandardResponse
    @FormUrlEncoded
    @POST("app/attentionCarController/cancelStoreUpCar")
    Observable<StdResponse<Void>> cancelStoreCar(@Field("carId") String carId);
}
