/*
 * A single form-encoded POST whose one argument is sent as the shopCode field. Its result type is
 * nested in CarSourceTypeActivity, so this request depends on that class.
 */
package com.lanvitor.fengche.api.jiaxuan;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * jiaxuan（优选）
 */

public interface JiaxuanCarActionApi {

    @POST("/pc/jiaxuan/jiaxuanCarAction/getJxOrderBtn.json")
    @FormUrlEncoded
    Call<StandResp<CarSourceTypeActivity.JxOrderBtn>> updateDefinedStatus(@Field("shopCode") String newCarId);

}
