package com.lanvitor.fengche.lib.pic.net;

import com.lanvitor.fengche.lib.pic.model.nicephoto.ShareModelV2Msg;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 底层部分分享文案相关接口
 */
public interface DfcDuotuShareApi {

    /**
     * 多图分享
     *
     * @param carId 车辆 id
     * @param isTangeche isTangeche 标志
     * @param appType app type
     * @param carType car type
     * @return return
     */
    @POST("api/share/multiPicShareAPI/getMultiShareContent.json")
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
    @POST("api/share/multiPicShareAPI/getSingleShareContent.json")
    Call<ShareModelV2Msg> getSingleShareContent(
        @Query("carId") String carId,
        @Query("appType") String appType);

}
