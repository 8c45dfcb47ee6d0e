/*
 * Declares one Retrofit GET call that looks up an order clue by id and wraps its jump link in
 * StdResponse.
 */
package com.lanvitor.fengche.grabCar.api;

import com.lanvitor.fengche.grabCar.model.GrabCarResult;

import retrofit2.Call;
import retrofit2.ext.bean.StdResponse;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GrabCarApi {
    @GET("/out/qiangGeChe/qiangGeCheAction/orderClueByClueId.json")
    Call<StdResponse<GrabCarResult>> orderClue(@Query("id") String id);
}
