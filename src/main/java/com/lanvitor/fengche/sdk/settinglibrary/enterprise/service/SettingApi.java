/*
 * Retrofit service for the signed-in account's profile. It fetches the profile as a Saler, updates
 * the QQ, sex and WeChat fields, and uploads a portrait, with every response wrapped in
 * StandRespS.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.service;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.login.Saler;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface SettingApi {

    /**
     * 获取我的相关信息
     */
    @GET("/rest/account/my")
    Call<StandRespS<Saler>> getMyInfo();


    /**
     * 更新我的QQ
     */
    @POST("/rest/account/updQQ")
    Call<StandRespS<String>> updQQ(@Query("qq") String qq);

    /**
     * 更新我性别
     */
    @POST("/rest/account/updSex")
    Call<StandRespS<String>> updSex(@Query("sex") int sex);

    /**
     * 更新我的微信
     */
    @POST("/rest/account/updWeixin")
    Call<StandRespS<String>> updWeixin(@Query("weixin") String weixin);


    /**
     * This is a multipart upload in which the image is the supplied part and userName rides in the
     * query string. The caller builds the MultipartBody.Part, including its form name and content
     * type.
     */
    @Multipart
    @POST("/rest/account/uploadPotrait")
    Call<StandRespS<String>> uploadPotrait(@Query("userName") String username, @Part MultipartBody.Part file);

}
