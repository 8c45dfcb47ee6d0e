/*
 * Single Retrofit GET returning a StandResp-wrapped list of CustomizedFields for the given
 * fieldCode query parameter. A null fieldCode leaves the parameter out of the URL.
 */
package com.lanvitor.fengche.lib.car.api;

import com.lanvitor.fengche.lib.base.model.CustomizedFields;
import com.lanvitor.fengche.lib.base.retrofit.StandResp;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 自定义字段 接口
 */

public interface ApiSetting {
    @GET("api/customizedfieldscontroller/getCustomizedFields.json")
    Call<StandResp<List<CustomizedFields>>> getCustomizedFields(@Query("fieldCode") String fieldCode);
}
