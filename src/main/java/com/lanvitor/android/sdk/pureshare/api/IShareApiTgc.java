package com.lanvitor.android.sdk.pureshare.api;

import com.lanvitor.fengche.fcnetwork.res.StandRespS;
import com.lanvitor.fengche.model.carlib.ShareCopyWrite;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 分享文案接口 of the "brace" host: one copywriting string for the car share.
 */
public interface IShareApiTgc {
    @GET("api/share/copywritingAPI/getCarShareInfoAutoAdd.json")
    Call<StandRespS<ShareCopyWrite>> getCarShareInfoAutoAdd(@Query("scene") String scene,
                                                           @Query("appName") String appName,
                                                           @Query("carType") String carType,
                                                           @Query("carNum") String carNum,
                                                           @Query("carSeriseModel") String carModelName,
                                                           @Query("carId") String carId,
                                                           @Query("installmentParams") String installmentParamsJson,
                                                           @Query("minSalePrice") String minSalePrice,
                                                           @Query("minInstallment") String minInstallment);
}
