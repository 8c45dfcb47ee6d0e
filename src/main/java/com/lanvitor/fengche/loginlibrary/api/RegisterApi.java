/*
 * Retrofit declarations for registration: phone validation, sending and verifying message codes,
 * and account creation.
 */
package com.lanvitor.fengche.loginlibrary.api;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.register.RegisterBean;
import com.lanvitor.fengche.model.register.SendMessageBean;
import com.lanvitor.fengche.model.register.ValidateMessageCodeBean;
import com.lanvitor.fengche.model.register.ValidatePhoneBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 注册 api集合
 *
 */
public interface RegisterApi {

    @POST("rest/merchants/register.json")
    Call<StandRespS<RegisterBean>> register(@Query("phone") String phone, @Query("name") String userName, @Query("password") String behindMd5Pwd);

    /**
     * The registerType argument is sent under the token key and uid under the app key.
     */
    @POST("phonecode/verifyPhoneCodeLogin.json")
    Call<StandRespS<ValidateMessageCodeBean>> validateMessageCode(@Query("phone") String phone, @Query("code") String code, @Query("token") String registerType, @Query("app") String uid);

    @POST("rest/merchants/validatePhone.json")
    Call<StandRespS<ValidatePhoneBean>> validatePhone(@Query("phone") String phone);

    @POST("phonecode/sendPhoneCodeLogin.json")
    Call<StandRespS<SendMessageBean>> sendMessageCode(@Query("phone") String phone, @Query("token") String registerType, @Query("app") String uid);
}
