package com.lanvitor.android.sdk.pureshare.api;

import com.lanvitor.android.sdk.pureshare.model.ShareWriting;
import com.lanvitor.fengche.fcnetwork.res.StandRespS;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 分享文案接口: the copywriting proposed for a share scene.
 */
public interface IShareApi {
    @GET("api/share/copywritingAPI/getShareCopywriting.json")
    Call<StandRespS<ShareWriting>> getShareCopyWriting(@Query("scene") String scene,
                                                      @Query("carNum") String carNum,
                                                      @Query("carSeriseModel") String carModelName,
                                                      @Query("carId") String carId,
                                                      @Query("installmentParams") String installmentParamsJson,
                                                      @Query("type") String type,
                                                      @Query("appName") String appName);
}
