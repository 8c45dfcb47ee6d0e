/*
 * Retrofit declarations for a customer's activity record: reading a paged track list, and posting
 * comments, replies, phone-call records and SMS records, each answered with a String payload in
 * StandResp.
 */
package com.lanvitor.fengche.crm.service;

import com.lanvitor.fengche.crm.model.CommentRequestBody;
import com.lanvitor.fengche.opportunitylibrary.bean.PhoneBody;
import com.lanvitor.fengche.crm.model.ReplyRequestBody;
import com.lanvitor.fengche.opportunitylibrary.bean.SMSBody;
import com.lanvitor.fengche.crm.model.TrackView;
import com.lanvitor.fengche.lib.base.retrofit.StandResp;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 功能描述 : 接口
 */

public interface CustomerExtsApi {

    /**
     * The customer id is sent under the name userId; type, page and pageSize are primitive ints
     * and are always sent.
     */
    @GET("v1/customerExts/tracks")
    Call<StandResp<List<TrackView>>> getCustomerTracks(@Query("userId") String customerId,
                                                       @Query("type") int type,
                                                       @Query("shopCode") String shopCode,
                                                       @Query("page") int page,
                                                       @Query("pageSize") int pageSize);

    @POST("v1/customerExts/comments")
    Call<StandResp<String>> addComment(@Body CommentRequestBody body);

    @POST("v1/customerExts/comment/replys")
    Call<StandResp<String>> addReply(@Body ReplyRequestBody body);

    /**
     * The phone and SMS bodies come from the opportunity library, not from the crm model package.
     */
    @POST("v1/customerExts/phoneRecords")
    Call<StandResp<String>> addPhoneRecords(@Body PhoneBody body);

    @POST("v1/customerExts/messageRecords")
    Call<StandResp<String>> addSMS(@Body SMSBody body);
}
