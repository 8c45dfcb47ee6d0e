/*
 * Declares the Retrofit GET endpoints of the poster service. Three of them take a single poster id
 * as the query parameter "id", and every response wraps its payload in StandRespS.
 */
package com.lanvitor.fengche.lib.poster.service;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.poster.model.PosterInfo;
import com.lanvitor.fengche.lib.poster.model.PosterNotifyInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * ModifyPoster sends posterId, templateId and imageUrl as query parameters, so the image URL
 * travels in the query string, and Retrofit omits any of them passed as null.
 */
public interface PosterApi {

    /**
     * 获取海报分享页详情
     */
    @GET("/api/marketing/siteposterapi/getByIdNoShare.json")
    Call<StandRespS<PosterInfo>> getPosterShareInfo(@Query("id") Integer id);

    /**
     * 通知同事，提交海报id
     */
    @GET("/api/marketing/siteposterapi/notify.json")
    Call<StandRespS<PosterNotifyInfo>> notifyColleague(@Query("id") Integer id);

    /**
     * 获取发送分享圈信息，提交海报id
     */
    @GET("/api/marketing/siteposterapi/getById.json")
    Call<StandRespS<PosterInfo>> getPosterShareCirCleInfo(@Query("id") Integer id);

    /**
     * 提交海报id、模版id和海报地址，修改保存
     */
    @GET("/api/marketing/siteposterapi/save.json")
    Call<StandRespS<String>> ModifyPoster(@Query("posterId") Integer posterId, @Query("templateId") Integer templateId, @Query("imageUrl") String
            imageUrl);

}
