/*
 * Declares one relative GET with no parameters that returns the share data wrapped in StandRespI.
 */
package com.lanvitor.fengche.api.dashboard;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.findcar.WeiDian;

import retrofit2.Call;
import retrofit2.http.GET;

public interface WeiDianApi {
    @GET("api/share/weidianshareapi/getWeidianShare.json")
    Call<StandRespI<WeiDian>> getWeidianShare();
}
