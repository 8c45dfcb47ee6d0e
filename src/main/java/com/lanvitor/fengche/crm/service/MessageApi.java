package com.lanvitor.fengche.crm.service;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @desc 电话和短信记录用的服务器接口
 */

public interface MessageApi {

    /**
     * 增加电话记录
     *
     * @param userIds      用户id
     * @param store        商户号
     * @param phone        手机号
     * @param followResult 备注
     */
    @FormUrlEncoded
    @POST("rest/message/v2/addPhoneRecord")
    Call<StandRespI<Object>> addPhoneRecord(@Field("userId") String userIds,
                                            @Field("store") String store,
                                            @Field("phone") String phone,
                                            @Field("remark") String followResult);

    /**
     * 增加短信记录
     *
     * @param userIds      用户id
     * @param store        商户号
     * @param phones       手机号
     * @param content      内容
     */
    @FormUrlEncoded
    @POST("rest/message/v2/addMessageRecord")
    Call<StandRespI<Object>> addMessageRecord(@Field("userIds") String userIds,
                                              @Field("store") String store,
                                              @Field("phones") String phones,
                                              @Field("content") String content);
}
