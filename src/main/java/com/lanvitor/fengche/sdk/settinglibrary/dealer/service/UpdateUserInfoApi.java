package com.lanvitor.fengche.sdk.settinglibrary.dealer.service;

import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.UpdateUserInfo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.ext.bean.StdResponse;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Changes of the user's information on the "azeroth" server (avatar, nickname, gender...).
 */
public interface UpdateUserInfoApi {

    @FormUrlEncoded
    @POST("api/user/update")
    Call<StdResponse<UpdateUserInfo>> updateUserInfo(@FieldMap Map<String, String> fields);
}
