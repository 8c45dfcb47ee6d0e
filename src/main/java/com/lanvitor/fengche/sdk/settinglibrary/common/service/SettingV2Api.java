/*
 * Declares the two settings-page GET endpoints, each returning a SettingModel in a standard
 * response wrapper; the bottom-category call sends the list type as its type query parameter.
 */
package com.lanvitor.fengche.sdk.settinglibrary.common.service;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.SettingModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SettingV2Api {

    @GET("/app/settingPageCotroller/getTopCategory.json")
    Call<StandResp<SettingModel>> getSettingCategory();

    @GET("/app/settingPageCotroller/getBottomCategory.json")
    Call<StandRespS<SettingModel>> getSettingBottomCategory(@Query("type") String type);
}
