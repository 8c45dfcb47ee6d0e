package com.lanvitor.fengche.sdk.settinglibrary.dealer.service;

import com.lanvitor.baselib.network.response_data.Data;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.PurchaseInfo;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.PurchaseInfoChange;

import retrofit2.Call;
import retrofit2.ext.bean.StdResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The dealer's purchase preferences (car series and areas) on the "cheniu" server.
 */
public interface PurchaseInfoService {

    @GET("api/profile/purchase")
    Call<StdResponse<Data<PurchaseInfo>>> getPurchaseInfo();

    @FormUrlEncoded
    @POST("api/profile/purchase")
    Call<StdResponse<Data<PurchaseInfoChange>>> setPurchaseInfo(@Field("series") String series,
                                                                 @Field("location") String location);
}
