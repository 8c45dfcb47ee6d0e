/*
 * Declares Retrofit calls that read custom field definitions and the caller's own account, then
 * update its portrait, QQ, sex and WeChat values. Paths that start with a slash resolve from the
 * host root. The field lookup path has no slash, so it is appended to the base URL's path, and a
 * base URL path such as /api/ therefore changes only that one request.
 */
package com.lanvitor.fengche.api.dashboard;

import com.lanvitor.fengche.lib.base.model.CustomizedFields;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.login.Saler;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface SettingApi {
    /**
     * 获取字段信息
     *
     * @param fieldCode 字段信息
     */
    @GET("api/customizedfieldscontroller/getCustomizedFields.json")
    Call<StandRespS<List<CustomizedFields>>> getCustomizedFields(@Query("fieldCode") String fieldCode);


    /**
     * 获取我的相关信息
     */
    @GET("/rest/account/my")
    Call<StandRespI<Saler>> getMyInfo();

    /**
     * 上传头像
     */
    @Multipart
    @POST("/rest/account/uploadPotrait")
    Call<StandRespI<String>> uploadPotrait(@Query("userName") String username, @Part MultipartBody.Part file);

    /**
     * 更新我的QQ
     */
    @POST("/rest/account/updQQ")
    Call<StandRespI<String>> updQQ(@Query("qq") String qq);

    /**
     * 更新我性别
     */
    @POST("/rest/account/updSex")
    Call<StandRespI<String>> updSex(@Query("sex") int sex);

    /**
     * 更新我的微信
     */
    @POST("/rest/account/updWeixin")
    Call<StandRespI<String>> updWeixin(@Query("weixin") String weixin);
}
