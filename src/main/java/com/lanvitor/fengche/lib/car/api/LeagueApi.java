/*
 * Single GET that puts shopCode into the leading-slash path, resolved from the host root, and
 * returns a StandResp with an untyped body.
 */
package com.lanvitor.fengche.lib.car.api;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface LeagueApi {
    /**
     * 查询店铺是否已加入联盟
     */
    @GET("/league/joined/{shopCode}")
    Call<StandResp<Object>> isJoined(@Path("shopCode") String shopCode);
}
