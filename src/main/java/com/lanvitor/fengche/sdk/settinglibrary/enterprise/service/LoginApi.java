package com.lanvitor.fengche.sdk.settinglibrary.enterprise.service;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.login.User;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 登录接口
 */

public interface LoginApi {

    /**
     * 二维码登录
     */
    @GET("/qrcodeapi/scan.json")
    Call<StandRespS<String>> scanLogin(@Query("token") String token, @Query("qrcodeId") String qrcodeId);

    /**
     * 校验登录输入信息
     */
    @FormUrlEncoded
    @POST("accountApi/loginMerge.json")
    Call<StandRespS<String>> checkLoginInputInfo(@Field("username") String username, @Field("password") String password);

    /**
     * 修改密码接口
     */
    @FormUrlEncoded
    @POST("rest/account/updpwd")
    Call<StandRespS<String>> changePwd(@Field("userName") String userName, @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword, @Field("confirmPassword") String confirmPassword);

    /**
     * 登录接口
     */
    @FormUrlEncoded
    @POST("rest/v2/account/login.json")
    Call<StandRespS<User>> attemptLoginV2(@Field("_security_token") String accessToken, @Field("jPushId") String jPushId, @Field("pushType") String pushType, @Field("version") String version, @Field("deviceName") String deviceName);


    /***
     * 退出登录接口
     */
    @GET("rest/account/logout")
    Call<StandRespS<User>> logout(@Query("phone") String phone, @Query("jpushId") String jpushId);
}
