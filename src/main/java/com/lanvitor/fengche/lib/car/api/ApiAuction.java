package com.lanvitor.fengche.lib.car.api;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * api for auction
 */

public interface ApiAuction {

    /**
     * 上传车辆流转来源
     *
     * @param carId               车辆ID
     * @param carTransferSourceUrl 车辆流转来源
     */
    @FormUrlEncoded
    @POST("quickauctionaction/uploadCarTransferSource.json")
    Call<StandRespS<Object>> uploadCarTransferSource(@Field("carId") String carId,
                                                     @Field("carTransferSourceUrl") String carTransferSourceUrl);

    /**
     * 获取审核状态
     **/
    @GET("config/auditconfigv2action/queryAuditStatus.json")
    Call<StandRespS<Integer>> queryAuditStatus(@Query("shopCode") String shopCode,
                                                      @Query("auditType") String auditType,
                                                      @Query("direction") String direction);

}
