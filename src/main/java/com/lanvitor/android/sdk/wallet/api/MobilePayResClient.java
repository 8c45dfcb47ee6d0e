/*
 * Builds request parameter maps for wallet operations (bank cards, pay passwords, captchas,
 * withdrawals, recharge and fee lookups) and hands them to the inherited doRequest, requestObject
 * or requestObjectList helpers, against the base URL chosen by getBaseUrl. Every call to the
 * pwd/v1/api path first fills a TreeMap with the fields to sign. It then copies that map into the
 * outgoing HashMap and adds a sign field from getSign, so the fields that are signed are also the
 * fields that are sent. The instance holds no per-request state. Results come back through the
 * caller's ResponseCallBack.
 */
package com.lanvitor.android.sdk.wallet.api;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.android.sdk.sdkbase.BuildType;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.wallet.WalletSdk;
import com.lanvitor.android.sdk.wallet.api.model.BankCard;
import com.lanvitor.android.sdk.wallet.api.model.IdentifyBankCard;
import com.lanvitor.android.sdk.wallet.api.model.SupportBank;
import com.lanvitor.android.sdk.wallet.api.model.SupportBankInfo;
import com.lanvitor.android.sdk.wallet.api.model.Transaction;
import com.lanvitor.android.sdk.wallet.api.model.WithdrawCopyWriter;
import com.lanvitor.android.sdk.wallet.api.model.WithdrawFee;
import com.lanvitor.android.sdk.wallet.utils.EncryptUtils;
import com.lanvitor.sdk.wallet.api.model.CashierFee;
import com.lanvitor.sdk.wallet.api.model.ChargeMethod;
import com.lanvitor.sdk.wallet.api.model.LianLPayResult;
import com.lanvitor.sdk.wallet.utils.PayChannels;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * 收银台钱包相关接口 SDK中钱包相关的接口放这里
 */

public class MobilePayResClient extends AbstractRestClient {

    /**
     * Created on the first getInstance call and reused for every later request.
     */
    private static MobilePayResClient instance;

    // 生产
    private static final String paySalt = "YOUR_PAY_SALT";
    // 测试
    private static final String testSalt = "YOUR_TEST_SALT";

    // 得到用户的所有银行卡
    private static final String URL_MY_BANK_CARDS = "bkcard/bankCardList.json";
    // 用户添加银行卡
    private static final String URL_ADD_BANK_CARD = "bkcard/v2/addBankCard.json";
    // 删除银行卡
    private static final String URL_DELETE_BANK_CARD = "bkcard/v2/deleteBankCard.json";

    // 切换提现默认支付卡
    private static final String URL_SWITCH_WITHDRAWAL_CARD = "bkcard/switchWithdrawalCard.json";

    // 银行卡信息识别
    private static final String URL_BANK_IDENTIFY = "cardInfo/getInfo.json";

    // 支付密码相关
    private static final String URL_PAY_PASSWORD = "pwd/v1/api";

    // 提现校验
    private static final String URL_CHECK_PAYOUT = "withdraw/checkAmountV2.json";

    // 验证银行卡信息
    private static final String URL_VERIFY_BANK_CARD = "bkcard/v2/verifyBankCard.json";

    // 生成线下收款订单
    private static final String URL_CREATE_COLLECTION = "directpay/bank/v2/lklgathering.htm";

    /**
     * Private, so the only way to get an instance is getInstance.
     */
    private MobilePayResClient() {
    }

    public static MobilePayResClient getInstance() {
        if (instance == null) {
            instance = new MobilePayResClient();
        }
        return instance;
    }

    @Override
    protected String getBaseUrl() {
        // A non-empty wallet server URL from the SDK config overrides the built-in cashier host. A
        // null or empty value falls back to Constant.CASHIER_HOST.
        String customBaseUrl = WalletSdk.getConfig().getWalletServerBaseUrl();
        if (!TextUtils.isEmpty(customBaseUrl)) {
            return customBaseUrl;
        }
        return Constant.CASHIER_HOST;
    }

    /**
     * 创建线下收款单
     */
    public void createOfflineCollectionTransaction(final Context context, String amount, final ResponseCallBack callBack) {
        // The amount is sent as the caller's string without parsing. versionCode comes from the
        // host app info.
        Map<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        params.put("versionCode", Sdk.getHostInfo().getVersionCode());

        // This call posts directly and parses the JSON body here instead of going through
        // requestObject. It builds the Transaction model by hand before calling back.
        post(URL_CREATE_COLLECTION, params, new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, retrofit2.Response<JSONObject> response) {
                // Retrofit gives a null body for non-2xx replies. fromJson turns that into an
                // unsuccessful Response carrying a network-error message, so it reaches the else
                // branch.
                Response baseResponse = Response.fromJson(response.body());
                if (baseResponse.isSuccess()) {
                    // On success the data value is cast to JSONObject. The parsed Transaction is
                    // attached as the model, so callers read it through getModel rather than
                    // getData.
                    JSONObject data = (JSONObject) baseResponse.getData();
                    Transaction model = new Transaction().fromJson(context, data);
                    baseResponse.setModel(model);
                    callBack.onSuccess(baseResponse);
                } else {
                    // For a server-side failure, the parsed Response is passed with a null
                    // Throwable. This lets callers tell it apart from a transport failure.
                    callBack.onFailure(baseResponse, null);
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // For a transport failure no Response exists, so null is passed together with the
                // Throwable.
                callBack.onFailure(null, t);
            }
        });
    }

    /**
     * filterBanks is forwarded unchanged, and showBusiness is fixed at "1". The reply list is
     * parsed into BankCard items by requestObjectList.
     */
    public void getMyBankCards(Context context, String filterBanks, ResponseCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("filterBanks", filterBanks);
        params.put("showBusiness", "1");
        requestObjectList(context, 0, URL_MY_BANK_CARDS, params, BankCard.class, callBack);
    }

    /**
     * Every card added here is sent with card_type DEBIT and card_attribute C, whatever the
     * SupportBank holds.
     */
    public void addBankCard(SupportBank card, ResponseCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("bank_account_no", card.getCardNo());
        params.put("bank_name", card.getName());
        params.put("card_type", "DEBIT");
        params.put("card_attribute", "C");
        params.put("owner_name", card.getRealName());
        params.put("mobile", card.getPhoneNum());
        params.put("v_cap", card.getvCode());
        // The ID card number is optional. When it is null the idcard key is left out entirely
        // instead of being sent as null.
        if (card.getIdCardNum() != null) {
            params.put("idcard", card.getIdCardNum());
        }
        doRequest(1, URL_ADD_BANK_CARD, params, callBack);
    }

    public void deleteBankCard(Context context, final String password, final String id, final ResponseCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // The id goes in as given. Only the password is transformed before sending.
        params.put("id", id);
        // 加密
        params.put("encryptPassword", EncryptUtils.encryptPassword(password));
        doRequest(1, URL_DELETE_BANK_CARD, params, callBack);
    }

    public void switchWithdrawalCard(String id, ResponseCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("bankCardId", id);
        doRequest(1, URL_SWITCH_WITHDRAWAL_CARD, params, callBack);
    }

    public void bankCardIdentify(Context context, String cardNum, String type, String method, ResponseCallBack callBack) {
        final String pwd = "1234";
        // Spaces are removed, so input typed as "1234 5678" gives the same cardno and the same
        // sign as "12345678".
        String no = cardNum.replace(" ", "");
        Map<String, Object> params = new HashMap<>();
        params.put("cardno", no);
        params.put("pwd", pwd);
        params.put("type", type);
        params.put("amount", method);
        // The sign nests three EncryptUtils.md5 calls. It hashes the number joined with pwd,
        // appends the hash of the number alone, and hashes that joined string again.
        String sign = EncryptUtils.md5(EncryptUtils.md5(no + pwd) + EncryptUtils.md5(no));
        params.put("sign", sign);
        requestObject(context, 1, URL_BANK_IDENTIFY, params, IdentifyBankCard.class, callBack);
    }

    /**
     * 删除支付密码
     *
     * @param callBack
     */
    public void delPassword(ResponseCallBack callBack) {
        // 由于必须是参与签名，所以要求是有序的map
        Map<String, String> sortMap = new TreeMap<>();
        // Only service is signed for this call, so the signed map and the sent map both hold just
        // service and sign.
        sortMap.put("service", "del");

        Map<String, Object> params = new HashMap<>();
        // The signed fields are copied in before sign is added, so sign itself never feeds into
        // getSign.
        params.putAll(sortMap);
        params.put("sign", getSign(sortMap));
        doRequest(1, URL_PAY_PASSWORD, params, callBack);
    }

    /**
     * 是否有支付密码
     */
    public void hasPassword(ResponseCallBack callBack) {
        // 由于必须是参与签名，所以要求是有序的map
        Map<String, String> sortMap = new TreeMap<>();
        // Same signing pattern as delPassword; only the service value differs.
        sortMap.put("service", "has");

        Map<String, Object> params = new HashMap<>();
        params.putAll(sortMap);
        params.put("sign", getSign(sortMap));
        doRequest(1, URL_PAY_PASSWORD, params, callBack);
    }

    /**
     * 修改支付密码
     *
     * @param newPassword 新支付密码
     * @param callBack
     */
    public void modifyPassword(String newPassword, ResponseCallBack callBack) {
        // 由于必须是参与签名，所以要求是有序的map
        Map<String, String> sortMap = new TreeMap<>();
        sortMap.put("service", "modify");
        // The encrypted password, not the plain text, is signed. In the TreeMap, encryptPassword
        // sorts ahead of service.
        sortMap.put("encryptPassword", EncryptUtils.encryptPassword(newPassword));

        Map<String, Object> params = new HashMap<>();
        params.putAll(sortMap);
        params.put("sign", getSign(sortMap));
        doRequest(1, URL_PAY_PASSWORD, params, callBack);
    }

    /**
     * 直接修改支付密码
     *
     * @param newPassword 新支付密码
     * @param callBack
     */
    public void directModifyPassword(String newPassword, ResponseCallBack callBack) {
        // 由于必须是参与签名，所以要求是有序的map
        Map<String, String> sortMap = new TreeMap<>();
        // Identical to modifyPassword apart from the service value direct_modify.
        sortMap.put("service", "direct_modify");
        sortMap.put("encryptPassword", EncryptUtils.encryptPassword(newPassword));

        Map<String, Object> params = new HashMap<>();
        params.putAll(sortMap);
        params.put("sign", getSign(sortMap));
        doRequest(1, URL_PAY_PASSWORD, params, callBack);
    }

    /**
     * 设置支付密码
     *
     * @param password
     * @param callBack
     */
    public void setPassword(final String password, ResponseCallBack callBack) {
        // 由于必须是参与签名，所以要求是有序的map
        Map<String, String> sortMap = new TreeMap<>();
        sortMap.put("service", "set");
        // Signs the same two fields as modifyPassword, with service set to "set".
        sortMap.put("encryptPassword", EncryptUtils.encryptPassword(password));

        Map<String, Object> params = new HashMap<>();
        params.putAll(sortMap);
        params.put("sign", getSign(sortMap));
        doRequest(1, URL_PAY_PASSWORD, params, callBack);
    }

    public void sendVoiceVCode(String phone, ResponseCallBack callBack) {
        // Voice and SMS captcha requests differ only in the service value passed to sendVCode.
        sendVCode(phone, "send_voice_captcha", callBack);
    }

    public void sendMessageVCode(String phone, ResponseCallBack callBack) {
        sendVCode(phone, "send_sms_captcha", callBack);
    }

    private void sendVCode(String phone, String way, ResponseCallBack callBack) {
        // Sorted order puts phone before service in the signed string, whatever order the puts
        // happen in.
        Map<String, String> sortMap = new TreeMap<>();
        sortMap.put("phone", phone);
        sortMap.put("service", way);

        Map<String, Object> params = new HashMap<>();
        params.putAll(sortMap);
        params.put("sign", getSign(sortMap));
        doRequest(1, URL_PAY_PASSWORD, params, callBack);
    }

    public void verifyVCode(String vCode, ResponseCallBack callBack) {
        // captcha sorts ahead of service when getSign walks the map.
        Map<String, String> sortMap = new TreeMap<>();
        sortMap.put("captcha", vCode);
        sortMap.put("service", "verify_captcha");

        Map<String, Object> params = new HashMap<>();
        params.putAll(sortMap);
        params.put("sign", getSign(sortMap));
        doRequest(1, URL_PAY_PASSWORD, params, callBack);
    }

    public void verifyPwdOnly(final String password, ResponseCallBack callBack) {
        Map<String, String> sortMap = new TreeMap<>();
        // The two fields are signed in key order because of the TreeMap, not because of the order
        // of these puts.
        sortMap.put("encryptPassword", EncryptUtils.encryptPassword(password));
        sortMap.put("service", "verify");

        Map<String, Object> params = new HashMap<>();
        params.putAll(sortMap);
        params.put("sign", getSign(sortMap));
        doRequest(1, URL_PAY_PASSWORD, params, callBack);
    }

    /**
     * The uid argument is sent under the mobile key.
     */
    public void verifyBankCard(SupportBank card, String uid, ResponseCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_name", card.getRealName());
        params.put("bank_name", card.getName());
        params.put("mobile", uid);
        params.put("bank_account_no", card.getCardNo());
        doRequest(1, URL_VERIFY_BANK_CARD, params, callBack);
    }

    /**
     * This overload also sends verify_type, bank_encry_no and the card's ID number to the same
     * endpoint. HashMap accepts null values, so missing fields go in as null.
     */
    public void verifyBankCard(String verifyType, String bankEncryNo, SupportBank card, String uid, ResponseCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("verify_type", verifyType);
        params.put("bank_encry_no", bankEncryNo);
        params.put("idcard", card.getIdCardNum());
        params.put("owner_name", card.getRealName());
        params.put("bank_name", card.getName());
        params.put("mobile", uid);
        params.put("bank_account_no", card.getCardNo());
        doRequest(1, URL_VERIFY_BANK_CARD, params, callBack);
    }

    /**
     * 文案说明改版更新接口
     */
    public void getChangeInfo(Context context, String infoType, ResponseCallBack callBack) {
        // getOfflineCollectInfo, getFeeInfo and getCollectAmountInfo all delegate here and differ
        // only in the info_type code. The Context is not used, and the reply is not parsed into a
        // model.
        Map<String, String> sortMap = new TreeMap<>();
        sortMap.put("info_type", infoType);
        sortMap.put("service", "get_walletInfo");

        Map<String, Object> params = new HashMap<>();
        params.putAll(sortMap);
        params.put("sign", getSign(sortMap));
        doRequest(1, URL_PAY_PASSWORD, params, callBack);
    }

    public void checkPayout(Context context, String amount, String bankName, ResponseCallBack
            callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        params.put("bankName", bankName);
        // The reply is parsed into a WithdrawFee model.
        requestObject(context, 1, URL_CHECK_PAYOUT, params, WithdrawFee.class, callBack);
    }

    /**
     * 从收银台获取提现限额和自定义提示文案
     *
     * @param context
     * @param callBack
     */
    public void getWithdrawInfo(Context context, ResponseCallBack callBack) {
        // Signs the same fields as getChangeInfo with info_type PIF01, but parses the reply into a
        // WithdrawCopyWriter through requestObject.
        Map<String, String> sortMap = new TreeMap<>();
        sortMap.put("service", "get_walletInfo");
        sortMap.put("info_type", "PIF01");

        Map<String, Object> params = new HashMap<>();
        params.putAll(sortMap);
        params.put("sign", getSign(sortMap));

        requestObject(context, 1, URL_PAY_PASSWORD, params, WithdrawCopyWriter.class, callBack);
    }

    /**
     * 从收银台获取线下收款说明文案
     *
     * @param context
     * @param callBack
     */
    public void getOfflineCollectInfo(Context context, ResponseCallBack callBack) {
        getChangeInfo(context, "PIF12", callBack);
    }

    /**
     * 获取充值方式（不显示余额充值）
     */
    public void getChargeMethod(Context context, ResponseCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", PayChannels.getDefault().remove(0).toParamString());
        // version is put in as the integer 5, not a string.
        params.put("version", 5);
        requestObjectList(context, 1, "wallet/v2/orderList.json", params, ChargeMethod.class, callBack);
    }

    /**
     * 创建充值订单：刷卡器（FENVETIX）走线下收款单，其它走充值
     */
    public void createRechargeOrder(Context context, boolean isFENVETIX, Map<String, Object> params, String paychannel, String extensioncardNum, String bankCode,
                                    String extension, String walletChannel, ResponseCallBack callBack) {
        // These puts write into the caller's own map, so the params object the caller passed in is
        // changed by this call.
        params.put("paymentChannel", paychannel);
        params.put("depositProduct", extensioncardNum);
        params.put("payMode", bankCode);
        params.put("extension", extension);
        params.put("r_version", "v7");
        // isFENVETIX picks the endpoint. walletChannel is added only on the recharge path.
        if (isFENVETIX) {
            requestObject(context, 1, "directpay/v2/lklgathering.htm", params, Transaction.class, callBack);
        } else {
            params.put("walletChannel", walletChannel);
            requestObject(context, 1, "recharge/v2/mobilePay.htm", params, Transaction.class, callBack);
        }
    }

    /**
     * 获取手续费等信息
     */
    public void getFeeInfo(Context context, ResponseCallBack callBack) {
        getChangeInfo(context, "PIF05", callBack);
    }

    /**
     * 身份证验证银行卡（补充认证）
     */
    public void attestationCard(BankCard bankCard, ResponseCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // Sends the stored card's id and isVerified value exactly as the BankCard holds them.
        params.put("id", bankCard.getId());
        params.put("owner_name", bankCard.getOwnerName());
        params.put("bank_account_no", bankCard.getBank_num());
        params.put("isVerified", bankCard.getIsVerified());
        doRequest(1, "bkcard/verifyBankCard.json", params, callBack);
    }

    /**
     * 判断是否绑定机构签约
     */
    public void hasBindCard(Context context, String type, ResponseCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        doRequest(0, "bkcard/hasbindllcard.json", params, callBack);
    }

    /**
     * 连连支付后查询支付结果
     */
    public void paymentQuery(Context context, String respCode, String traceNo, ResponseCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("outer_trade_no", respCode);
        params.put("trade_type", traceNo);
        requestObjectList(context, 1, "payment/query.json", params, LianLPayResult.class, callBack);
    }

    /**
     * 获取收款额度信息
     */
    public void getCollectAmountInfo(Context context, ResponseCallBack callBack) {
        getChangeInfo(context, "PIF06", callBack);
    }

    /**
     * 计算手续费等相关金额
     */
    public void getFee(Context context, String money, String user, String referenceId, String walletSource, ResponseCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("money", money);
        // Concatenating with "" turns a null user into the string "null" instead of leaving sfee
        // null.
        params.put("sfee", user + "");
        params.put("code", referenceId);
        params.put("paymentChannel", walletSource);
        requestObject(context, 1, "payment/calFee.json", params, CashierFee.class, callBack);
    }

    /**
     * 获取可绑定的银行卡列表 l 连连
     */
    public void getLianlSupportBankCards(Context context, ResponseCallBack callBack) {
        // This call needs no parameters, so null is passed as the map.
        requestObjectList(context, 0, "bkcard/lianlianCardsList.json", null, SupportBank.class, callBack);
    }

    /**
     * 获取可绑定的银行卡列表 y 银商
     */
    public void getYinshangSupportBankCards(Context context, ResponseCallBack callBack) {
        requestObjectList(context, 0, "bkcard/yinshangCardsList.json", null, SupportBank.class, callBack);
    }

    /**
     * 获取可绑定的银行卡列表 lq 连连
     */
    public void getLianlSupportQuickBankCards(Context context, ResponseCallBack callBack) {
        requestObjectList(context, 0, "bkcard/lianlianquickCardsList.json", null, SupportBank.class, callBack);
    }

    /**
     * 支持的储蓄卡列表
     */
    public void getSupportBankInfo(Context context, ResponseCallBack callBack) {
        // Same as getChangeInfo with info_type PIF02, except the reply is parsed into
        // SupportBankInfo.
        Map<String, String> sortMap = new TreeMap<>();
        sortMap.put("info_type", "PIF02");
        sortMap.put("service", "get_walletInfo");

        Map<String, Object> params = new HashMap<>();
        params.putAll(sortMap);
        params.put("sign", getSign(sortMap));

        requestObject(context, 1, URL_PAY_PASSWORD, params, SupportBankInfo.class, callBack);
    }

    /**
     * 获取签名
     */
    private String getSign(Map<String, String> sortMap) {
        // Builds the string to sign from the map's entries in iteration order, which the callers'
        // TreeMaps make ascending by key. It then appends key= and the salt and returns the
        // upper-cased result of EncryptUtils.encryption. The local paySalt shadows the field: DEV
        // builds use testSalt, and every other build type uses paySalt.
        StringBuilder sbSign = new StringBuilder();

        // 获取salt
        String paySalt = Sdk.getHostInfo().getBuildType() == BuildType.DEV ?
                MobilePayResClient.testSalt : MobilePayResClient.paySalt;
        // Each entry adds key=value&. For example, {encryptPassword: E, service: set} becomes
        // encryptPassword=E&service=set& before the trailing & is trimmed.
        for (Map.Entry<String, String> entry : sortMap.entrySet()) {
            sbSign.append(entry.getKey());
            sbSign.append("=");
            sbSign.append(entry.getValue());
            sbSign.append("&");
        }

        // Without this guard an empty map would try to delete from an empty builder. With no
        // entries the string is just key= followed by the salt.
        if (sbSign.length() > 0) {
            // 删除最后一个&
            sbSign.deleteCharAt(sbSign.length() - 1);
        }

        sbSign.append("key=").append(paySalt);

        return EncryptUtils.encryption(sbSign.toString()).toUpperCase();
    }
}
