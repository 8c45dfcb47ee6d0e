package com.lanvitor.android.sdk.library.poster.network.api;

import com.lanvitor.android.sdk.library.poster.model.carchoice.dto.PosterSaveDTO;
import com.lanvitor.android.sdk.library.poster.model.carchoice.dto.PosterShareInfo;
import com.lanvitor.fengche.fcnetwork.res.StandRespS;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 海报Api
 */
public interface PosterApi {

    /**
     * 保存海报（截屏上传后的图片地址）
     */
    @FormUrlEncoded
    @POST("api/marketing/siteposterapi/posterSave.json")
    Observable<Response<StandRespS<PosterSaveDTO>>> posterSave(@Field("posterId") String posterId,
                                                               @Field("imageUrl") String imageUrl,
                                                               @Field("qrCodeUrl") String qrCodeUrl,
                                                               @Field("qrCodeType") String qrCodeType,
                                                               @Field("shareUrl") String shareUrl);

    /**
     * 获取海报分享信息（分享文案、打点用的海报ID和分享地址）
     */
    @GET("api/marketing/siteposterapi/getPosterShareInfo.json")
    Observable<Response<StandRespS<PosterShareInfo>>> getPosterShareInfo(@Query("posterId") String posterId,
                                                                         @Query("appType") String appType);
}
