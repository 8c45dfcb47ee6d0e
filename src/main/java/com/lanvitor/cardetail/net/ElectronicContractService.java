package com.lanvitor.cardetail.net;

import android.support.annotation.Keep;

import com.lanvitor.cardetail.model.CardInfoModel;
import com.lanvitor.cardetail.model.ToSendModel;

import retrofit2.Call;
import retrofit2.ext.StandardResponse;
import retrofit2.ext.bean.StdResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Desction : 面议电子意向单
 *
 */

@Keep
public interface ElectronicContractService {

    /**
     * 商家电子意向单信息展示
     */
    @StandardResponse
    @FormUrlEncoded
    @POST("group/chat/chattradeaction/contextInit.json")
    Call<StdResponse<CardInfoModel>> contextInit(@Field("from") String from,
                                                 @Field("to") String to,
                                                 @Field("buyerId") String buyerId,
                                                 @Field("sellerId") String sellerId,
                                                 @Field("carId") String carId,
                                                 @Field("groupId") String groupId);

    /**
     * 是否发送内容接口
     */
    @StandardResponse
    @FormUrlEncoded
    @POST("group/chat/chattradeaction/chatContextInit.json")
    Call<StdResponse<ToSendModel>> chatContextInit(@Field("from") String from,
                                                   @Field("to") String to,
                                                   @Field("buyerId") String buyerId,
                                                   @Field("sellerId") String sellerId,
                                                   @Field("carId") String carId,
                                                   @Field("groupId") String groupId);
}
