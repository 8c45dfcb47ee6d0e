package com.lanvitor.fengche.sdk.settinglibrary.dealer.service;

import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.BaseModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Common dealer services of the "cheniu" server: real-name authentication.
 */
public interface CommonService {

    @FormUrlEncoded
    @POST("api/user/realNameAuth")
    Call<BaseModel<Object>> realNameAuth(@Field("token") String token, @Field("realName") String realName,
                                         @Field("idNumber") String idNumber);
}
