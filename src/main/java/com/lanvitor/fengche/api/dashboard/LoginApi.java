/*
 * Retrofit declarations for account calls. Login posts form-encoded fields, while logout and
 * password change send their values as query parameters on GET requests. Each call returns a
 * StandRespI wrapper: User for login and logout, and String for the password change.
 */
package com.lanvitor.fengche.api.dashboard;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.login.User;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApi {
    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("rest/account/login")
    Call<StandRespI<User>> attemptLogin(@Field("loginName") String userName,
                                        @Field("password") String password,
                                        @Field("jPushId") String jPushId,
                                        @Field("pushType") String pushType,
                                        @Field("version") String version,
                                        @Field("deviceName") String deviceName);

    /**
     * 登出
     */
    @GET("rest/account/logout")
    Call<StandRespI<User>> logout(@Query("phone") String phone,
                                  @Query("jpushId") String jPushId);

    /**
     * 修改密码
     */
    @GET("rest/account/updpwd")
    Call<StandRespI<String>> changePwd(@Query("userName") String userName,
                                       @Query("oldPassword") String oldPassword,
                                       @Query("newPassword") String newPassword,
                                       @Query("confirmPassword") String confirmPassword);
}
