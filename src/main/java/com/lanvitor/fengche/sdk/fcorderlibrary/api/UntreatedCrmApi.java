/*
 * A Retrofit GET that reads a shop's customer source dictionary as a list of BuyerSource, with
 * shopCode sent as a query parameter.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.api;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.BuyerSource;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UntreatedCrmApi {
    @GET("v1/dictionary/customer/source")
    Call<StandRespI<List<BuyerSource>>> getSellerSource(@Query("shopCode") String shopCode);


}
