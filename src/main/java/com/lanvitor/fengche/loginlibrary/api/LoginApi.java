/*
 * Retrofit declarations for login, logout, QR scan login, password change and checking typed
 * credentials, each returning a Call of StandRespS. Form-encoded methods send their @Field values
 * in the request body, while @GET methods put their @Query values in the URL. The scanLogin path
 * starts with a slash, so Retrofit resolves it from the host root rather than below the base URL's
 * path.
 */
package com.lanvitor.fengche.loginlibrary.api;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.login.User;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 登录、自动登录、登出、修改密码
 */
public interface LoginApi {

    /**
     * 登陆账号
     *
     * @param token      _security_token
     * @param pushId     jPushId
     * @param pushType   pushType
     * @param appVersion version
     * @param deviceName deviceName
     */

    @FormUrlEncoded
    @POST("rest/v3/account/login.json")
    Call<StandRespS<User>> attemptLoginV2(@Field("_security_token") String token, @Field("jPushId") String pushId,
                                          @Field("pushType") String pushType, @Field("version") String appVersion, @Field("deviceName") String deviceName);


    /**
     * 登出
     *
     * @param phone   手机号
     * @param jPushId 极光id
     */
    @GET("rest/account/logout")
    Call<StandRespS<User>> logout(@Query("phone") String phone, @Query("jpushId") String jPushId);

    /**
     * @param jPushId 极光id
     * @param code    扫描出来的二维码
     * @return 扫描登陆
     */
    @GET("/qrcodeapi/scan.json")
    Call<StandRespS<String>> scanLogin(@Query("token") String jPushId, @Query("qrcodeId") String code);


    /**
     * Changes a password; all four values, including the confirmation, are sent as form fields,
     * and nothing in this declaration checks that the new and confirmed passwords match.
     */
    @FormUrlEncoded
    @POST("rest/account/updpwd")
    Call<StandRespS<String>> changePwd(@Field("userName") String userName, @Field("oldPassword") String oldPassword,
                                       @Field("newPassword") String newPassword, @Field("confirmPassword") String confirmPassword);


    /*校验登录页面的登录用户名、密码*/
    @FormUrlEncoded
    @POST("accountApi/loginMerge.json")
    Call<StandRespS<String>> checkLoginInputInfo(@Field("username") String userName, @Field("password") String password);

}
