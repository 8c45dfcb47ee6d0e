/*
 * Retrofit interface for the WeChat manager host that fetches the bound account list wrapped in a
 * StandRespS envelope.
 */
package com.lanvitor.fengche.lib.article.network.api;

import com.lanvitor.fengche.lib.article.model.remotemodel.WeMediaBindListDTO;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import retrofit2.Response;
import retrofit2.http.GET;

import rx.Observable;

public interface WxMgrApi {

    /**
     * 微信公众号绑定列表
     */
    @GET(Api.WX_BIND_LIST)
    Observable<Response<StandRespS<WeMediaBindListDTO>>> getWxBindList();
}
