/*
 * Declares the wallet server's HTTP API as a Retrofit interface, which ServiceAccessor turns into
 * a live implementation bound to the shared client and base URL. Every method carries
 * @StandardResponse and returns an asynchronous Call whose payload is wrapped in StdResponse. Form
 * posts send their arguments as url-encoded fields, and some read-only calls use GET. mobilePay
 * and recharge are overloaded so callers can pass either separate fields or a prepared request
 * object. Amounts go out as amountFens or amount, typed long or String depending on the method.
 */
package com.lanvitor.android.sdk.wallet.network;

import android.support.annotation.Nullable;

import com.google.gson.JsonObject;
import com.lanvitor.android.sdk.wallet.api.model.BillsData;
import com.lanvitor.android.sdk.wallet.network.request_data.MobilePayRequestData;
import com.lanvitor.android.sdk.wallet.network.request_data.RechargeUseQuickPayRequestData;
import com.lanvitor.android.sdk.wallet.network.request_data.RechargeUseThirdPartyRequestData;
import com.lanvitor.android.sdk.wallet.network.response_data.AuditInfo;
import com.lanvitor.android.sdk.wallet.network.response_data.BankCardListWithChannelDTO;
import com.lanvitor.android.sdk.wallet.network.response_data.BankInfoCheckDTO;
import com.lanvitor.android.sdk.wallet.network.response_data.CalcFeeResultDTO;
import com.lanvitor.android.sdk.wallet.network.response_data.CaptchaCheckDTO;
import com.lanvitor.android.sdk.wallet.network.response_data.CheckIsBankCardAuthorityDTO;
import com.lanvitor.android.sdk.wallet.network.response_data.EarnestMoneyList;
import com.lanvitor.android.sdk.wallet.network.response_data.MyWalletInfoDTO;
import com.lanvitor.android.sdk.wallet.network.response_data.OrderDTO;
import com.lanvitor.android.sdk.wallet.network.response_data.PayMethodListDTO;
import com.lanvitor.android.sdk.wallet.network.response_data.QuickPayResultData;
import com.lanvitor.android.sdk.wallet.network.response_data.RealNameInfoDTO;
import com.lanvitor.android.sdk.wallet.network.response_data.ThirdPartyPaymentResultDTO;
import com.lanvitor.android.sdk.wallet.network.response_data.WithdrawResultDTO;

import retrofit2.Call;
import retrofit2.ext.StandardResponse;
import retrofit2.ext.bean.StdResponse;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WalletSpayService {

    /**
     * Fields in an interface are implicitly public static final, so callers reach these as
     * WalletSpayService constants.
     */
    String WITHDRAW_CHANNEL_DEFAULT = "FUNDOUT";
    String WITHDRAW_CHANNEL_EARNEST_MONEY = "MARGIN";

    /**
     * Kept as strings, like the String accountType and accountCode fields below.
     */
    String ACCOUNT_TYPE_DEFAULT = "201";
    String ACCOUNT_TYPE_EARNEST_MONEY = "202";

    int	AUDIT_STATUS_NOT_SUBMIT = 0; // 未提交认证
    int AUDIT_STATUS_NOT_AUDIT = 1; // 未审核(认证已提交)
    int AUDIT_STATUS_AUDITING = 2; // 审核中
    int AUDIT_STATUS_FAILED = 3; // 审核未通过

    /**
     * Paths without a leading slash resolve against the base URL and keep any path it has;
     * Retrofit requires that base URL to end with a slash. businessType goes out under the form
     * key service.
     */
    @StandardResponse
    @FormUrlEncoded
    @POST("channel/v1/list.json")
    Call<StdResponse<PayMethodListDTO>> getPayMethodList(@Field("businessCode") String businessCode, @Field("service") String businessType);

    /**
     * Sends amount, channel and business keys; a long parameter is written as its decimal text in
     * the form body.
     */
    @StandardResponse
    @FormUrlEncoded
    @POST("channel/v1/calculate.json")
    Call<StdResponse<CalcFeeResultDTO>> calcFee(@Field("amountFens") long amountFens, @Field("channelName") String channelName, @Field("businessCode") String businessCode, @Field("service") String service);

    @StandardResponse
    @FormUrlEncoded
    @POST("withdraw/v5/mobilePay.htm")
    Call<StdResponse<WithdrawResultDTO>> withdraw(@Field("amountFens") long amountFens,
                                                  @Field("businessCode") String businessCode,
                                                  @Field("bankAccountNo") String accountNo,
                                                  @Field("bankName") String bankName,
                                                  @Field("bankBranchName") @Nullable String bankBranchName,
                                                  @Field("ownerName") String ownerName,
                                                  @Field("cardId") String cardId,
                                                  @Field("codeType") String codeType,
                                                  @Field("encryptPassword") String pwd,
                                                  @Field("cardAttribute") String cardAttribute,
                                                  @Field("channelName") String channelName,
                                                  @Field("marginExtension") String scene);

    @StandardResponse
    @FormUrlEncoded
    @POST("payment/v4/mobilePay.htm")
    Call<StdResponse<ThirdPartyPaymentResultDTO>> mobilePay(@FieldMap MobilePayRequestData bean);

    @StandardResponse
    @POST("recharge/createOrder.json")
    Call<StdResponse<OrderDTO>> createRechargeOrder();

    /**
     * Overloads the map-based mobilePay but posts to a different path; Java picks the overload by
     * argument types. itemTag goes out as orderInfoExtension.
     */
    @StandardResponse
    @FormUrlEncoded
    @POST("directpay/v4/mobilePay.htm")
    Call<StdResponse<ThirdPartyPaymentResultDTO>> mobilePay(@Field("amountFens") long amountFens,
                                                            @Field("channelName") String channelName,
                                                            @Field("businessCode") String businessCode,
                                                            @Field("extension") String extension,
                                                            @Field("orderInfoExtension") String itemTag,
                                                            @Field("orderId") String orderId);

    /**
     * Three recharge overloads post to one path. This one takes the amount as a String, while the
     * two map-based ones send whatever keys their request object holds.
     */
    @StandardResponse
    @FormUrlEncoded
    @POST("recharge/v4/mobilePay.htm")
    Call<StdResponse<ThirdPartyPaymentResultDTO>> recharge(@Field("amountFens") String amountFens,
                                                           @Field("channelName") String channelName,
                                                           @Field("businessCode") String businessCode,
                                                           @Field("extension") String extension,
                                                           @Field("encryptPassword") String encryptPassword,
                                                           @Field("accountType") String accountType);

    /**
     * Same path as the other recharge overloads, but the payload is parsed into QuickPayResultData
     * instead of ThirdPartyPaymentResultDTO.
     */
    @StandardResponse
    @FormUrlEncoded
    @POST("recharge/v4/mobilePay.htm")
    Call<StdResponse<QuickPayResultData>> recharge(@FieldMap RechargeUseQuickPayRequestData bean);

    @StandardResponse
    @FormUrlEncoded
    @POST("recharge/v4/mobilePay.htm")
    Call<StdResponse<ThirdPartyPaymentResultDTO>> recharge(@FieldMap RechargeUseThirdPartyRequestData bean);

    @StandardResponse
    @FormUrlEncoded
    @POST("bill/query_one.json")
    Call<StdResponse<QuickPayResultData>> billQueryOne(@Field("outOrderNo") String outOrderNo);

    /**
     * Card, holder, mobile and ID details plus channelCode go out as separate form fields.
     */
    @StandardResponse
    @FormUrlEncoded
    @POST("quickpay/bankInfoCheck.json")
    Call<StdResponse<BankInfoCheckDTO>> bankInfoCheck(@Field("cardNo") String cardNo,
                                                      @Field("accName") String accName,
                                                      @Field("mobile") String mobile,
                                                      @Field("idCard") String idCard,
                                                      @Field("channelCode") String channelCode);

    /**
     * isNewBind is an int form field, sent as its decimal text.
     */
    @StandardResponse
    @FormUrlEncoded
    @POST("quickpay/captchaCheck.json")
    Call<StdResponse<CaptchaCheckDTO>> captchaCheck(@Field("cardNo") String cardNo,
                                                    @Field("accName") String accName,
                                                    @Field("mobile") String mobile,
                                                    @Field("idCard") String idCard,
                                                    @Field("channelCode") String channelCode,
                                                    @Field("verifyCode") String verifyCode,
                                                    @Field("bindNo") String bindNo,
                                                    @Field("isNewBind") int isNewBind,
                                                    @Field("bankcardId") String bankcardId);

    /**
     * cardId and channelName go out under the keys bankcardId and payChannel.
     */
    @StandardResponse
    @FormUrlEncoded
    @POST("quickpay/is_authority.json")
    Call<StdResponse<CheckIsBankCardAuthorityDTO>> checkIsBankCardAuthority(@Field("bankcardId") String cardId,
                                                                            @Field("payChannel") String channelName);

    /**
     * JsonObject is Gson's generic tree type, so callers read its fields by name themselves.
     */
    @StandardResponse
    @GET("wallet/innerAccount/getEntranceUrl.json")
    Call<StdResponse<JsonObject>> getEntranceUrl();

    /**
     * MyWalletInfoModel uses this to refresh its cached wallet snapshot.
     */
    @StandardResponse
    @GET("wallet/v3/info.json")
    Call<StdResponse<MyWalletInfoDTO>> getMyWalletInfo();

    /**
     * The amount is a String under the key amount, unlike the long amountFens used elsewhere.
     */
    @StandardResponse
    @FormUrlEncoded
    @POST("bkcard/bankWithChannel.json")
    Call<StdResponse<BankCardListWithChannelDTO>> getBankCardsWithChannel(@Field("amount") String amount);

    /**
     * paymentCodeOrderNo, paymentSign and payPwdEncrypted go out as paymentOrderNo, sign and
     * encryptPassword.
     */
    @StandardResponse
    @FormUrlEncoded
    @POST("payment/v5/mobilePay.htm")
    Call<StdResponse<ThirdPartyPaymentResultDTO>> payByPaymentCode(
            @Field("amountFens") long amountFens,
            @Field("paymentOrderNo") String paymentCodeOrderNo,
            @Field("channelName") String channelName,
            @Field("sign") String paymentSign,
            @Field("encryptPassword") String payPwdEncrypted
    );

    /**
     * Paged by index and pageSize as form fields, unlike getPendingBillList, which puts them in
     * the query string.
     */
    @StandardResponse
    @FormUrlEncoded
    @POST("bill/query.json")
    Call<StdResponse<BillsData>> getBillList(@Field("type") String type, @Field("index") int index, @Field("pageSize") int pageSize);

    @StandardResponse
    @GET("accountCard/queryAccountType.json")
    Call<StdResponse<JsonObject>> isEnterprise();

    @StandardResponse
    @GET("accountCard/queryAccountCardState.json")
    Call<StdResponse<JsonObject>> hasCard();

    /**
     * Same paging fields as getBillList plus an accountCode field.
     */
    @StandardResponse
    @FormUrlEncoded
    @POST("bill/margin/query.json")
    Call<StdResponse<BillsData>> getEarnestMoneyBillList(@Field("type") String type, @Field("index") int index, @Field("pageSize") int pageSize, @Field("accountCode") String accountCode);

    /**
     * Like createRechargeOrder, a POST with no parameters.
     */
    @StandardResponse
    @POST("member/active_user.json")
    Call<StdResponse<JsonObject>> activePos();

    @StandardResponse
    @GET("wallet/margin/info.json")
    Call<StdResponse<EarnestMoneyList>> getEarnestMoneyAccountList();

    @StandardResponse
    @GET("bill/queryUnsettleBill.json")
    Call<StdResponse<BillsData>> getPendingBillList(@Query("index") int index, @Query("pageSize") int pageSize);

    @StandardResponse
    @GET("member/audit/queryAudit.json")
    Call<StdResponse<AuditInfo>> getAuditInfo();

    /**
     * A POST with no parameters, unlike the GET used by getAuditInfo.
     */
    @StandardResponse
    @POST("member/isRealName.json")
    Call<StdResponse<RealNameInfoDTO>> getRealNameInfo();
}
