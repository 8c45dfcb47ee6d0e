/*
 * Declares a Retrofit call that fetches a RequireControllerModel. The leading slash makes Retrofit
 * resolve the path from the host root, not under the base URL's path.
 */
package com.lanvitor.fengche.api.requirecontroller;

import com.lanvitor.fengche.lib.base.model.RequireControllerModel;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RequireControllerApi {
    @GET("/api/shoprequirecontroller/get.json")
    Call<StandRespS<RequireControllerModel>> getRequireController();
}
