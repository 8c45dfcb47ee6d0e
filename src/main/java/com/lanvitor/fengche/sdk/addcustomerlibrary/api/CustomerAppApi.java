/*
 * Declares the Retrofit endpoints for creating, reading, changing and deleting customer records,
 * along with their WeChat, label, audit and follow-log data. Most methods return a Call, which
 * sends nothing until the caller executes or enqueues it. The label list and the audit operation
 * instead return an RxJava 1 Observable, which issues its request only when subscribed. Paths that
 * start with a slash resolve from the host root, while the others are appended to the base URL's
 * path, so the two kinds can reach different prefixes.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.api;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBriefInfo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerDetail;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerLabel;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerValidateResult;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerWechatInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit drops any query parameter whose argument is null, so nullable inputs are sent only when
 * set, as in the WeChat confirmation and the phone/WeChat validation. Path values are URL-encoded
 * before they are substituted into the path.
 */
public interface CustomerAppApi {

    /**
     * 微信号确认功能
     *
     * @param imgUrl
     * @param weixinUrlAvatar
     * @param sex
     * @param wechatId
     * @param remarkName
     * @param nickName
     * @param phone
     * @param label
     * @param description
     * @param code
     * @return
     */
    @POST("/v1/customers/wechatConfirmation.json")
    Call<StandResp<CustomerWechatInfo>> confirmCusomerWechatInfo(@Query("imgUrl") String imgUrl,
                                                                 @Query("weixinUrlAvatar") String weixinUrlAvatar,
                                                                 @Query("sex") Integer sex,
                                                                 @Query("wechatId") String wechatId,
                                                                 @Query("remarkName") String remarkName,
                                                                 @Query("nickName") String nickName,
                                                                 @Query("phone") String phone,
                                                                 @Query("label") String label,
                                                                 @Query("description") String description,
                                                                 @Query("code") String code);


    /**
     * 获取客户标签信息
     *
     * @return
     */
    @GET("v1/labels/getLabel.json")
    Observable<StandRespS<List<CustomerLabel>>> getCustomerLabelListInfo();


    /**
     * 扫码获取微信号和头像接口
     *
     * @param imgUrl
     * @return
     */
    @POST("/v1/customers/wechat.json")
    Call<StandResp<CustomerWechatInfo>> getCustomerWechatInfo(@Query("imgUrl") String imgUrl);

    /**
     * Sends customerId, operate and comment as an application/x-www-form-urlencoded body, omitting
     * any field that is null. The Observable makes a new POST on each subscription, so subscribing
     * twice submits the audit operation twice.
     */
    @FormUrlEncoded
    @POST("v1/defeatAudit/operateAudit.json")
    Observable<StandRespS<Object>> operateCustomerAuditOption(
            @Field("customerId") String customerId,
            @Field("operate") String operate,
            @Field("comment") String comment);


    /**
     * 校验手机号/微信号
     *
     * @param phone      手机号，可空
     * @param wechat     微信号，可空
     * @param customerId 客户id,可空
     * @return Call<StandResp<CustomerValidateResult>>
     */
    @POST("v1/customers/validation")
    Call<StandResp<CustomerValidateResult>> validatePhoneOrWeChat(@Query("phone") String phone,
                                                                  @Query("wechat") String wechat,
                                                                  @Query("customerId") String customerId,
                                                                  @Query("backupPhone") String backupPhone);


    /**
     * 客户列表-修改所属销售
     *
     * @param customerId  客户id
     * @param belongSales 修改后归属销售sellerCode
     * @return Call<StandRespI>
     */
    @PUT("v1/customers/{customerId}/belongSales")
    Call<StandRespI<Object>> changeBelongSales(@Path("customerId") String customerId, @Query("belongSales") String belongSales);


    /**
     * 创建跟进记录
     *
     * @return
     */
    @POST("v2/customers/{customerId}/logs")
    Call<StandRespI<String>> createFollowLog(@Path("customerId") String customerId, @Query("txt") String text);

    /**
     * Updates the customer with the given id using PUT, sending the CustomerBaseInfo as the
     * converted request body. The reply wraps a CustomerBaseInfo in StandRespS rather than
     * StandRespI.
     */
    @PUT("v1/customers/{id}")
    Call<StandRespS<CustomerBaseInfo>> updateCustomerInfo(@Path("id") String id, @Body CustomerBaseInfo customer);

    /**
     * Deletes the customer identified by the path id; the reply carries only a String inside a
     * StandRespI.
     */
    @DELETE("v1/customers/{id}")
    Call<StandRespI<String>> deleteCustomer(@Path("id") String id);

    /**
     * Creates a customer by POSTing the whole CustomerDetail to the collection path, which has no
     * id segment; a CustomerDetail comes back in StandRespS.
     */
    @POST("v1/customers")
    Call<StandRespS<CustomerDetail>> saveCustomer(@Body CustomerDetail customerDetail);


    /**
     * 查询账号下的客户信息  【查重】 【通话】
     *
     * @param phone    手机号
     * @param shopCode 门店code
     * @return
     */
    @GET("v1/customers/searchs")
    Call<StandRespI<CustomerBriefInfo>> searchCustomer(@Query("phone") String phone, @Query("shopCode") String shopCode);


}
