package com.lanvitor.fengche.lib.pic.net;

import com.lanvitor.fengche.lib.pic.model.nicephoto.ShareModelV2Msg;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 多图分享相关接口
 */
public interface Tgc2bDuotuShareApi {

    /**
     * 多图分享
     *
     * @param carId 车辆id
     * @param isTangeche isTangeche 标志
     * @param appType app type
     * @param carType car type
     * @return return
     */
    @GET("/api/multiPic/cars/shareContent.json")
    Call<ShareModelV2Msg> getMultiShareContent(
        @Query("carIds") String carId,
        @Query("isTangeche") int isTangeche,
        @Query("appType") String appType,
        @Query("carType") String carType);

    /**
     * 单图分享
     *
     * @param carId 车编码
     * @param appType app type
     * @return return
     */
    @GET("/api/multiPic/single/shareContent.json")
    Call<ShareModelV2Msg> getSingleShareContent(
        @Query("carId") String carId,
        @Query("appType") String appType);

}
