/*
 * Declares the Retrofit POST call to the popup-reach endpoint, which returns a standard response
 * wrapping a list of popup items.
 */
package com.lanvitor.android.sdk.dfc.popwindow;

import java.util.List;

import retrofit2.Call;
import retrofit2.ext.bean.StdResponse;
import retrofit2.http.POST;

interface PopWindowApi {

    @POST("api/popupReachAPI/getPopupReach.json")
    Call<StdResponse<List<PopWindowConfigs.Item>>> getPopWindowConfig();
}
