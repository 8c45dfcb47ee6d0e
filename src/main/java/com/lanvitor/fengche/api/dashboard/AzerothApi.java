/*
 * Declares one Retrofit GET for the entrance info, returned inside StandRespS; its leading slash
 * makes the path resolve from the host root.
 */
package com.lanvitor.fengche.api.dashboard;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.setting.CerEntranceInfo;

import retrofit2.Call;
import retrofit2.http.GET;

public interface AzerothApi {

    @GET("/app/certificationcontroller/getCompanyCertEnText.json")
    Call<StandRespS<CerEntranceInfo>> getCompanyCertEnText();
}
