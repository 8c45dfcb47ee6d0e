/*
 * Retrofit interface for the marketing service: one GET request that fetches a mini program's
 * share information, with appId as a query parameter, returned as an Rx Observable of the raw
 * Response.
 */
package com.lanvitor.fengche.marketing.network.api;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.marketing.model.newmarketing.MiniProgramShareDTO;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface NewMarketingApi {


    /**
     * 获取小程序的分享信息
     * @param appId 小程序id
     * @return 分享信息
     */
    @GET(Api.MINI_APP_SHARE_INFO)
    Observable<Response<StandRespI<MiniProgramShareDTO>>> getMiniAppShareInfo(@Query("appId") String appId);

    
}
