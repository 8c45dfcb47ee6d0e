/*
 * A Retrofit GET that loads the customized field definitions for one fieldCode, returned as an
 * unexecuted Call of a list.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.api;

import com.lanvitor.fengche.lib.base.model.CustomizedFields;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SettingApi {

    @GET("api/customizedfieldscontroller/getCustomizedFields.json")
    Call<StandRespS<List<CustomizedFields>>> getCustomizedFields(@Query("fieldCode") String fieldCode);

}
