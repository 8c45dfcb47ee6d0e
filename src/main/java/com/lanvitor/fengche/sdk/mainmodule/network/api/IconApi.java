/*
 * Declares two Retrofit GET calls with no parameters: one returns IconTextModelV2 and one returns
 * IconTextBadgeModel.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.api;

import com.lanvitor.fengche.fcnetwork.res.StandRespS;
import com.lanvitor.fengche.sdk.mainmodule.network.model.IconTextBadgeModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.IconTextModelV2;

import retrofit2.Call;
import retrofit2.http.GET;

public interface IconApi {
    /**
     * This is a relative path, so it resolves under the base URL's path.
     */
    @GET("app/configController/iconText.json")
    Call<StandRespS<IconTextModelV2>> getIconText();

    @GET("app/configController/badge.json")
    Call<StandRespS<IconTextBadgeModel>> getBadge();
}
