/*
 * Retrofit service that reads and updates a shop's vehicle timeout warning days. Both calls are
 * POSTs carrying shopCode, and warnDays as a string, in the query.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.service;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.PrepareOutDay;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The paths begin with a slash, so Retrofit resolves them against the host root of the base URL
 * and drops any base path.
 */
public interface IPrepareApi {

    /**
     * 获取车辆超时时间设置
     */
    @POST("/api/reorganizeAction/warnDays.json")
    Call<StandResp<PrepareOutDay>> getWarnDays(@Query("shopCode") String shopCode);

    /**
     * 更改车辆超时时间
     */
    @POST("/api/reorganizeAction/updateWarnDays.json")
    Call<StandResp<PrepareOutDay>> updateWarnDays(@Query("shopCode") String shopCode, @Query("warnDays") String warnDays);
}
