/*
 * Builds request parameter maps for payment, recharge, withdrawal, bank card, payment-password,
 * captcha and fee calls. It hands each map to an inherited helper (requestObject,
 * requestObjectList, doRequest or post) with a relative endpoint path and, for parsed replies, a
 * model class. Replies reach the caller only through the ResponseCallBack passed in, and every
 * path is resolved against getBaseUrl. Calls to pwd/v1/api share one pattern: fields go into a
 * TreeMap so getSign reads them in ascending key order, the signature covers those fields alone,
 * and a HashMap copy with the added sign entry is what gets sent.
 */
package com.lanvitor.sdk.wallet.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.sdk.sdkbase.BuildType;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.sdk.WalletSdk;
import com.lanvitor.sdk.wallet.api.model.BankCard;
import com.lanvitor.sdk.wallet.api.model.CashierFee;
import com.lanvitor.sdk.wallet.api.model.ChargeMethod;
import com.lanvitor.sdk.wallet.api.model.IdentifyBankCard;
import com.lanvitor.sdk.wallet.api.model.LianLPayResult;
import com.lanvitor.sdk.wallet.api.model.PayPrepareInfo;
import com.lanvitor.sdk.wallet.api.model.SupportBank;
import com.lanvitor.sdk.wallet.api.model.SupportBankInfo;
import com.lanvitor.sdk.wallet.api.model.Transaction;
import com.lanvitor.sdk.wallet.api.model.WalletProperty;
import com.lanvitor.sdk.wallet.api.model.WithdrawCopyWriter;
import com.lanvitor.sdk.wallet.api.model.WithdrawFee;
import com.lanvitor.sdk.wallet.utils.Constant;
import com.lanvitor.sdk.wallet.utils.EncryptUtils;
import com.lanvitor.sdk.wallet.utils.PayChannels;
import com.lanvitor.sdk.wallet.utils.PayUtils;
import com.lanvitor.sdk.wallet.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 支付和充值
 */
public class MobilePayResClient extends AbstractRestClient{

    /**
     * Single shared client, created by the first getInstance call and kept in this static field
     * afterwards.
     */
    private static MobilePayResClient instance;
    /**
     * Application context taken from the first caller, so the client does not hold on to an
     * activity or other short-lived component.
     */
    private Context appContext;

    private MobilePayResClient() {

    }

    /**
     * Only the first call reads its argument, which must then be non-null because
     * getApplicationContext is called on it; later calls return the existing client and ignore the
     * context they pass.
     */
    public static MobilePayResClient getInstance(Context appContext) {
        if (instance == null) {
            instance = new MobilePayResClient();
            instance.appContext = appContext.getApplicationContext();
        }
        return instance;
    }


    @Override
    protected String getBaseUrl() {
        // A non-empty domain from WalletSdk wins; a null or empty one falls back to
        // Constant.SERVER_DOMAIN_WALLET_NEW.
        String walletServerDomainUrl = WalletSdk.getWalletServerDomainUrl();
        return TextUtils.isEmpty(walletServerDomainUrl) ? Constant.SERVER_DOMAIN_WALLET_NEW : walletServerDomainUrl;
    }

    /**
     * mobilePay Params
     *
     * @param pageCallbackUrl
     * @param channel
     * @param payPrepareInfo
     * @param listener
     */
    public void mobilePay(Context context, String vPwd, String pageCallbackUrl, final String ssoTag, final String channel, final PayPrepareInfo payPrepareInfo, ResponseCallBack listener) {
        // Sends a payment for payPrepareInfo with the pay password vPwd; channel and
        // payPrepareInfo must be non-null because both are dereferenced while the map is built.
        Map<String, Object> params = new HashMap<>();
        params.put("pageCallbackUrl", pageCallbackUrl);
        // Appending an empty string turns the numeric amount into its text form, so the server
        // receives a string rather than a number.
        params.put("amount", payPrepareInfo.getMoney_amount() + "");
        params.put("orderId", payPrepareInfo.getOrderId());
        params.put("trade_list", payPrepareInfo.getTrade_list());
        params.put("go_cashier", payPrepareInfo.getGo_cashier());
        // Only the BALANCE channel sends ssoTag as pay_method; every other channel, FENVETIX
        // included, sends the fixed value pos.
        params.put("pay_method", !channel.equals("BALANCE") ? "pos" : ssoTag);
        params.put("sign", payPrepareInfo.getSign());
        params.put("paymentChannel", channel);
        params.put("seller_acc_type", payPrepareInfo.getSeller_acc_type());
        params.put("r_version", "v7");
        params.put("corder_id", payPrepareInfo.getCorder_id());
        params.put("v_pwd", vPwd);
        params.put("app_name", Sdk.getHostInfo().getAppName());
        params.put("corder_type", payPrepareInfo.getCorder_type());

        //  extension
        HashMap<String, String> extensionInfo = new HashMap<>();
        extensionInfo.put("version_code", "1");
        // The extension travels as a JSON string, here {"version_code":"1"}, not as a nested map.
        params.put("extension", new Gson().toJson(extensionInfo));

        // Round-tripping the extension object through Gson turns it into a plain Map of JSON
        // values before it is serialized again. If getOrder_info_extension() is null, toJson
        // yields "null", fromJson returns null, and that null map is logged and sent as "null".
        String extensionInfoJson = new Gson().toJson(payPrepareInfo.getOrder_info_extension());
        Log.d("extensionInfo=========", extensionInfoJson);
        Map<String, Object> extensionInfoMap = new Gson().fromJson(extensionInfoJson, new
                TypeToken<Map<String, Object>>() {
                }.getType());
        Log.d("extensionInfoMap=======", String.valueOf(extensionInfoMap));

        // Whatever the round trip produced is serialized once more, so order_info_extension is
        // also sent as a JSON string.
        params.put("order_info_extension", new Gson().toJson(extensionInfoMap));

        // 支持拉卡拉的版本
        if ("FENVETIX".equals(channel)) {
            // 二次支付
            if (payPrepareInfo.isPay_again()) {
                // FENVETIX payments go through requestObject so the reply is parsed into a
                // Transaction; pay_again picks mobilePayAgain over v3/mobilePay.
                requestObject(context, 1, "payment/mobilePayAgain.htm", params, Transaction.class, listener);
            } else {
                requestObject(context, 1, "payment/v3/mobilePay.htm", params, Transaction.class, listener);
            }
        } else {
            // 二次支付
            if (payPrepareInfo.isPay_again()) {
                // Every other channel sends the same map to the same pair of endpoints through
                // post, without a model class for the reply.
                post("payment/mobilePayAgain.htm", params, listener);
            } else {
                post("payment/v3/mobilePay.htm", params, listener);
            }
        }

    }


    /**
     * @param context
     * @param paychannel       支付渠道
     * @param extensioncardNum
     * @param payMode
     * @param price
     * @param walletChannel    提现账户类型
     * @param listener
     */
    public void mobileRecharge(Context context, String paychannel, String extensioncardNum, String payMode, String price, String walletChannel, ResponseCallBack listener) {
        // Recharges by price; paychannel is sent twice, as paymentChannel and as BANK_CODE inside
        // the extension JSON, and extensioncardNum goes out as depositProduct.
        Map<String, Object> params = new HashMap<>();
        params.put("price", price);
        params.put("paymentChannel", paychannel);
        params.put("depositProduct", extensioncardNum);
        params.put("payMode", payMode);
        params.put("walletChannel", walletChannel);

        HashMap<String, String> extension = new HashMap<>();
        extension.put("BANK_CODE", paychannel);
        extension.put("COMPANY_OR_PERSONAL", "C");
        extension.put("DBCR", "GC");
        extension.put("version_code", "1");
        // The static PayUtils.callBackUrl is read at call time, so whatever value it holds at that
        // moment is sent.
        extension.put("callbackurl", PayUtils.callBackUrl);

        extension.put("appName", Sdk.getHostInfo().getAppName());
        params.put("extension", new Gson().toJson(extension));

        // Unlike mobilePay, recharge always parses the reply into a Transaction, whatever the
        // channel.
        requestObject(context, 1, "recharge/v2/mobilePay.htm", params, Transaction.class, listener);
    }

    /**
     * Writes into the caller's map, so the caller's params are changed after this call returns.
     * walletChannel is added only on the non-FENVETIX branch.
     */
    public void createRechargeOrder(Context context,boolean isFENVETIX, Map<String, Object> params, String paychannel, String extensioncardNum, String bankCode,
                                    String extension, String walletChannel, ResponseCallBack listener) {

        // Unlike mobileRecharge, the extension string is sent exactly as the caller built it and
        // bankCode goes out as payMode; any keys already in params are sent along too.
        params.put("paymentChannel", paychannel);
        params.put("depositProduct", extensioncardNum);
        params.put("payMode", bankCode);
        params.put("extension", extension);
        params.put("r_version", "v7");
        if (isFENVETIX) {
            // FENVETIX recharges go to directpay/v2/lklgathering.htm; both branches parse the
            // reply into a Transaction.
            requestObject(context, 1, "directpay/v2/lklgathering.htm", params, Transaction.class, listener);
        } else {
            params.put("walletChannel", walletChannel);
            requestObject(context, 1, "recharge/v2/mobilePay.htm", params, Transaction.class, listener);
        }
    }
    /**
     * 新的提现接口
     *
     * @param bankName
     * @param bank
     * @param payOut
     * @param pwd
     * @param codeType
     * @param listener
     */
    public void newWithdraw(Context context,  String channel, BankCard bank, double payOut, String bankName,String pwd, String codeType, ResponseCallBack listener) {
        // Requests a withdrawal of payOut; the account number sent is the bankName argument with
        // spaces stripped, e.g. "1234 5678" becomes "12345678", while bank_name and owner_name
        // come from the BankCard.
        Map<String, Object> params = new HashMap<>();
        params.put("amount", StringUtils.doubleToPlainString(payOut));
        params.put("bank_account_no", bankName.replace(" ", ""));
        params.put("card_type", "DC");
        params.put("bank_name", bank.getBankName());
        params.put("owner_name", bank.getOwnerName());
        params.put("company_or_personal", "C");
        params.put("fundout_grade", "0");
        params.put("v_pwd", pwd);
        // bank_branch_name carries the channel argument, not a value read from the card.
        params.put("bank_branch_name", channel);
        params.put("codeType", codeType);
        params.put("card_id", bank.getId());
        params.put("callbackurl", "");

        // doRequest is given no model class, so the reply is not mapped to a model here.
        doRequest(1, "withdraw/v2/withdraws.json", params, listener);

    }

    /**
     * 验证密码
     *
     * @param pwd
     * @param listener
     */
    public void validatePasswordForWithdraw(Context context,String pwd, ResponseCallBack listener) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("password", pwd);
        doRequest(1, "withdraw/isWithdraws.json", params, listener);
    }

    /**
     * 获取充值方式
     *
     * @param listener
     */
    public void getChargeMethod(Context context,ResponseCallBack listener) {
        Map<String, Object> params = new HashMap<>();
        // ids is the default channel set after remove(0), whereas getPayMethod sends the default
        // set unchanged for non-zero amounts.
        params.put("ids", PayChannels.getDefault().remove(0).toParamString());//不显示集度余额充值
        params.put("version", 5);
        requestObjectList(context, 1, "wallet/v2/orderList.json", params, ChargeMethod.class, listener);
    }

    public void getPayMethod(Context context,PayPrepareInfo payPrepareInfo, ResponseCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // An amount exactly equal to 0 limits the channels to a set built from the single id 0;
        // any other amount, even a negative one, uses the default set.
        boolean isZeroPay = payPrepareInfo.getMoney_amount() == 0;
        PayChannels payChannels = isZeroPay ? new PayChannels(new int[]{0}) : PayChannels.getDefault();
        params.put("ids", payChannels.toParamString());
        params.put("version", 5);
        // type is p only when pay_kind equals authpay; any other value, including null, gives r.
        params.put("type", "authpay".equals(payPrepareInfo.getPay_kind()) ? "p" : "r");
        requestObjectList(context, 1, "wallet/v2/payList.json", params, ChargeMethod.class, callBack);
    }

    /**
     * 获取用户钱包无敏感数据
     * @param listener
     */
    public void getWalletProperty(Context context,ResponseCallBack listener)
    {
        // No parameters are sent (null map); the reply is parsed into a WalletProperty.
        requestObject(context, 0, "wallet/v2/getBankCard.json", null, WalletProperty.class, listener);
    }

    /**
     * 获取绑定的银行卡列表
     *
     * @param listener
     */
    public void getMyBankCards(Context context,String filterBanks, ResponseCallBack listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("filterBanks", filterBanks);
        // filterBanks is forwarded as given, and each returned element is parsed into a BankCard.
        requestObjectList(context, 0, "bkcard/bankCardList.json", params, BankCard.class, listener);
    }

    /**
     * 添加银行卡
     * mobile	银行预留手机号
     * owner_name	持卡人姓名
     * bank_account_no	银行卡号
     * idcard	身份证号
     * card_type	银行卡类型 DEBIT 借记卡 CREDIT 信用卡
     * card_attribute	银行卡归属 C 对私 B 对公
     *
     * @param bank
     * @param callBack
     */
    public void addBankCard(SupportBank bank, ResponseCallBack callBack) {
        // Binds a card using number, name, phone and verification code from the SupportBank, with
        // card_type and card_attribute fixed to DEBIT and C.
        Map<String, Object> params = new HashMap<>();
        params.put("bank_account_no", bank.getCardNo());
        params.put("bank_name", bank.getName());
        params.put("card_type", "DEBIT");
        params.put("card_attribute", "C");
        params.put("owner_name", bank.getRealName());
        params.put("mobile", bank.getPhoneNum());
        params.put("v_cap", bank.getvCode());
        // idcard is left out entirely when absent, whereas the other fields are put even if null,
        // which HashMap allows.
        if (bank.getIdCardNum() != null)
            params.put("idcard", bank.getIdCardNum());
        doRequest(1, "bkcard/v2/addBankCard.json", params, callBack);
    }

    /**
     * 删除绑定的银行卡
     *
     * @param verifyPwd
     * @param cardId
     * @param callBack
     */
    public void deleteBankCard(Context context,String verifyPwd, String cardId, ResponseCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", cardId);
        params.put("v_pwd", verifyPwd);
        doRequest(1, "bkcard/v2/deleteBankCard.json", params, callBack);
    }

    /**
     * 获取可绑定的银行卡列表 l 连连
     *
     * @param callBack
     */
    public void getLianlSupportBankCards(Context context,ResponseCallBack callBack) {
        // This and the next two methods differ only in endpoint; each sends no parameters and
        // parses every list element into a SupportBank.
        requestObjectList(context, 0, "bkcard/lianlianCardsList.json", null, SupportBank.class, callBack);
    }

    /**
     * 获取可绑定的银行卡列表 y 银商
     *
     * @param callBack
     */
    public void getYinshangSupportBankCards(Context context,ResponseCallBack callBack) {
        requestObjectList(context, 0, "bkcard/yinshangCardsList.json", null, SupportBank.class, callBack);
    }

    /**
     * 获取可绑定的银行卡列表 lq 连连
     *
     * @param callBack
     */
    public void getLianlSupportQuickBankCards(Context context,ResponseCallBack callBack) {
        requestObjectList(context, 0, "bkcard/lianlianquickCardsList.json", null, SupportBank.class, callBack);
    }


    /**
     * 拉卡拉支付后轮询
     *
     * @param respCode
     * @param traceNo
     * @param callBack
     */
    public void paymentQuery(Context context,String respCode, String traceNo, ResponseCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // Arguments are mapped by position: respCode goes out as outer_trade_no and traceNo as
        // trade_type.
        params.put("outer_trade_no", respCode);
        params.put("trade_type", traceNo);
        // The reply is parsed as a list of LianLPayResult rather than a single object.
        requestObjectList(context, 1, "payment/query.json", params, LianLPayResult.class, callBack);
    }


    /**
     * 判断是否绑定机构签约
     *
     * @param type
     * @param callBack
     */
    public void hasBindCard(Context context,String type, ResponseCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        doRequest(0, "bkcard/hasbindllcard.json", params, callBack);
    }

    /**
     * 身份证验证银行卡
     *
     * @param callBack
     */
    public void attestationCard(BankCard bankCard, ResponseCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", bankCard.getId());
        params.put("owner_name", bankCard.getOwnerName());
        // The account number comes from getBank_num, and isVerified is forwarded unchanged from
        // the card.
        params.put("bank_account_no", bankCard.getBank_num());
        params.put("isVerified", bankCard.getIsVerified());
        doRequest(1, "bkcard/verifyBankCard.json", params, callBack);
    }

    /**
     * 识别银行卡卡号
     *
     * @param callBack
     */
    public void bankCardIdentify(Context context,String cardNo, String type, ResponseCallBack callBack) {
        // Spaces are removed once so the sent card number and the signed one match; cardNo must be
        // non-null.
        String removedSpaceCard = cardNo.replace(" ", "");
        Map<String, Object> params = new HashMap<>();
        params.put("cardno",removedSpaceCard );
        params.put("pwd", "1234");
        params.put("type", type);
        // The sign is md5 of md5(card + "1234") joined with md5(card); for card 12345678 that is
        // md5(md5("123456781234") + md5("12345678")), using the same literal sent as pwd.
        params.put("sign", EncryptUtils.md5(EncryptUtils.md5(removedSpaceCard + "1234") + EncryptUtils.md5(removedSpaceCard)));
        requestObject(context, 1, "cardInfo/getInfo.json", params, IdentifyBankCard.class, callBack);
    }


    /**
     * get bankInfo By BankId
     *
     * @param bankId
     * @param type
     * @param callBack
     */
    public void getBankCardInfoById(Context context,String bankId, String type, ResponseCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // bankId is sent as oldid; the reply is parsed into a SupportBank.
        params.put("oldid", bankId);
        params.put("type", type);
        requestObject(context, 1, "cardInfo/getInfoByOldid.json", params, SupportBank.class, callBack);
    }


    /**
     * 删除支付密码
     *
     * @param listener
     */
    public void delPassword(ResponseCallBack listener) {
        // A TreeMap keeps keys sorted so getSign signs them in a fixed order; the signature covers
        // only these fields, and the HashMap copy adds sign for sending.
        Map<String, String> params = new TreeMap<>();
        params.put("service", "del");
        Map<String, Object> params2 = new HashMap<>();
        params2.putAll(params);
        params2.put("sign", getSign(params));
        doRequest(1, "pwd/v1/api", params2, listener);
    }

    /**
     * 查询是否设置密码
     *
     * @param listener
     */
    public void hasPassword(ResponseCallBack listener) {
        Map<String, String> params = new TreeMap<>();
        params.put("service", "has");
        Map<String, Object> params2 = new HashMap<>();
        params2.putAll(params);
        params2.put("sign", getSign(params));
        doRequest(1, "pwd/v1/api", params2, listener);
    }

    /**
     * 修改支付密码
     *
     * @param pwd
     * @param listener
     */
    public void modifyPassword(String pwd, ResponseCallBack listener) {
        // Same signed pattern as delPassword, with the new password among the signed fields.
        Map<String, String> params = new TreeMap<>();
        params.put("service", "modify");
        params.put("password", pwd);
        Map<String, Object> params2 = new HashMap<>();
        params2.putAll(params);
        params2.put("sign", getSign(params));
        doRequest(1, "pwd/v1/api", params2, listener);
    }

    /**
     * 修改支付密码
     *
     * @param pwd
     * @param listener
     */
    public void directModifyPassword(String pwd, ResponseCallBack listener) {
        // Identical to modifyPassword except for the service value direct_modify.
        Map<String, String> params = new TreeMap<>();
        params.put("service", "direct_modify");
        params.put("password", pwd);
        Map<String, Object> params2 = new HashMap<>();
        params2.putAll(params);
        params2.put("sign", getSign(params));
        doRequest(1, "pwd/v1/api", params2, listener);
    }

    /**
     * 设置支付密码
     *
     * @param pwd
     * @param listener
     */
    public void setPassword(String pwd, ResponseCallBack listener) {
        Map<String, String> params = new TreeMap<>();
        params.put("service", "set");
        params.put("password", pwd);
        Map<String, Object> params2 = new HashMap<>();
        params2.putAll(params);
        params2.put("sign", getSign(params));
        doRequest(1, "pwd/v1/api", params2, listener);
    }

    /**
     * 发送语音验证码
     *
     * @param iphone
     * @param listener
     */
    public void sendVoiceVCode(String iphone, ResponseCallBack listener) {
        sendCaptcha(iphone, "send_voice_captcha", listener);
    }

    /**
     * 发送短信验证码
     *
     * @param iphone
     * @param listener
     */
    public void sendMessageVCode(String iphone, ResponseCallBack listener) {
        sendCaptcha(iphone, "send_sms_captcha", listener);
    }

    /**
     * Shared by the voice and SMS senders, which differ only in the service value; the phone
     * number is one of the signed fields.
     */
    private void sendCaptcha(String iphone, String code, ResponseCallBack listener) {
        Map<String, String> params = new TreeMap<>();
        params.put("phone", iphone);
        params.put("service", code);
        Map<String, Object> params2 = new HashMap<>();
        params2.putAll(params);
        params2.put("sign", getSign(params));
        doRequest(1, "pwd/v1/api", params2, listener);
    }

    /**
     * 验证验证码
     *
     * @param vCode
     * @param listener
     */
    public void verifyVCode(String vCode, ResponseCallBack listener) {
        Map<String, String> params = new TreeMap<>();
        params.put("captcha", vCode);
        params.put("service", "verify_captcha");
        Map<String, Object> params2 = new HashMap<>();
        params2.putAll(params);
        params2.put("sign", getSign(params));
        doRequest(1, "pwd/v1/api", params2, listener);
    }

    /**
     * 校验密码
     *
     * @param pwd
     * @param listener
     */
    public void verifyPwdOnly(String pwd, ResponseCallBack listener) {
        Map<String, String> params = new TreeMap<>();
        params.put("password", pwd);
        params.put("service", "verify");
        Map<String, Object> params2 = new HashMap<>();
        params2.putAll(params);
        params2.put("sign", getSign(params));
        doRequest(1, "pwd/v1/api", params2, listener);
    }


    /**
     * 验证银行卡
     *
     * @param bank
     * @param mobile
     * @param callBack
     */
    public void verifyBankCard(SupportBank bank, String mobile, ResponseCallBack callBack) {
        // Verifies a card using holder name, bank name and card number from the SupportBank plus a
        // separately supplied mobile.
        Map<String, Object> params = new HashMap<>();
        params.put("owner_name", bank.getRealName());
        params.put("bank_name", bank.getName());
        params.put("mobile", mobile);
        params.put("bank_account_no", bank.getCardNo());
        doRequest(1, "bkcard/v2/verifyBankCard.json", params, callBack);
    }

    /**
     * 验证银行卡
     *
     * @param mobile
     * @param callBack
     */
    public void verifyBankCard(String verify_type, String bankCardId, SupportBank bank, String mobile, ResponseCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // verify_type is left out when null; idcard, by contrast, is always put, even when
        // getIdCardNum returns null, unlike addBankCard.
        if (verify_type != null)
            params.put("verify_type", verify_type);
        // bankCardId is sent under the key bank_encry_no.
        params.put("bank_encry_no", bankCardId);
        params.put("idcard", bank.getIdCardNum());
        params.put("owner_name", bank.getRealName());
        params.put("bank_name", bank.getName());
        params.put("mobile", mobile);
        params.put("bank_account_no", bank.getCardNo());
        doRequest(1, "bkcard/v2/verifyBankCard.json", params, callBack);
    }


    /**
     * 获取集度详细信息  client专用
     *
     * @param listener
     */
    public void getChangeInfo(Context context,String type, ResponseCallBack listener) {
        // Signed get_info request whose info_type selects the data; it uses doRequest without a
        // model class, while getWithdrawInfo and getSupportBankInfo call the same service but
        // parse into a model.
        Map<String, String> map = new TreeMap<>();
        map.put("info_type", type);
        map.put("service", "get_info");
        Map<String, Object> params2 = new HashMap<>();
        params2.putAll(map);
        params2.put("sign", getSign(map));
        doRequest(1, "pwd/v1/api", params2, listener);
    }

    /**
     * 提现检查金额和银行卡
     *
     * @param
     * @param listener
     */
    public void checkPayout(Context context,String money, String bankCode, ResponseCallBack listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("amount", money);
        // bankCode is sent under the key bankName; the reply is parsed into a WithdrawFee.
        params.put("bankName", bankCode);
        requestObject(context, 1, "withdraw/checkAmount.json", params, WithdrawFee.class, listener);
    }

    /**
     * 获取提现文案信息
     *
     * @param listener
     */
    public void getWithdrawInfo(Context context,ResponseCallBack listener) {
        Map<String, String> params = new TreeMap<>();
        params.put("service", "get_info");
        params.put("info_type", "PIF01");
        Map<String, Object> params2 = new HashMap<>();
        params2.putAll(params);
        params2.put("sign", getSign(params));
        // Same signed get_info call as getChangeInfo with info_type PIF01, but the reply is parsed
        // into WithdrawCopyWriter.
        requestObject(context, 1, "pwd/v1/api", params2, WithdrawCopyWriter.class, listener);
    }

    /**
     * 获取收款额度信息
     *
     * @param listener
     */
    public void getCollectAmountInfo(Context context,ResponseCallBack listener) {
        // getCollectAmountInfo, getFeeInfo and getOfflineCollectInfo only choose the info_type
        // passed to getChangeInfo.
        getChangeInfo(context,"PIF06", listener);
    }

    /**
     * 获取手续费等信息
     *
     * @param listener
     */
    public void getFeeInfo(Context context,ResponseCallBack listener) {
        getChangeInfo(context,"PIF05", listener);
    }


    /**
     * 获取扫码手续费等信息
     *
     * @param listener
     */
    public void getOfflineCollectInfo(Context context,ResponseCallBack listener) {
        getChangeInfo(context,"PIF07", listener);
    }

    /**
     * 获取支持的银行卡列表
     *
     * @param listener
     */
    public void getSupportBankInfo(Context context,ResponseCallBack listener) {
        Map<String, String> params = new TreeMap<>();
        params.put("info_type", "PIF02");
        params.put("service", "get_info");
        Map<String, Object> params2 = new HashMap<>();
        params2.putAll(params);
        params2.put("sign", getSign(params));
        // Same request as getChangeInfo with PIF02, except the reply is parsed into
        // SupportBankInfo.
        requestObject(context, 1, "pwd/v1/api", params2, SupportBankInfo.class, listener);
    }


    /**
     * 计算集度日志等相关金额
     *
     * @param listener
     */
    public void getFee(Context context,String money, String user, String referenceId,String walletSource, ResponseCallBack listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("money", money);
        // Concatenation turns a null user into the text null instead of leaving the value out.
        params.put("sfee", user + "");
        params.put("code", referenceId);
        params.put("paymentChannel", walletSource);
        // referenceId goes out as code and walletSource as paymentChannel; the reply is parsed
        // into CashierFee.
        requestObject(context, 1, "payment/calFee.json", params, CashierFee.class, listener);
    }

    /**
     * 签名
     *
     * @param params
     * @return
     */
    public String getSign(Map<String, String> params) {
        // Joins entries as key=value pairs separated by & in the map's iteration order, drops the
        // trailing &, appends key= plus a build-dependent key, hashes with EncryptUtils.encryption
        // and uppercases; a HashMap input would iterate in unspecified order and could yield a
        // different sign for the same fields.
        StringBuilder stringBuilder = new StringBuilder();

        String key = "";
        // DEV builds use one literal key and every other build type another, so the same
        // parameters produce different signs in DEV and non-DEV builds.
        if (Sdk.getHostInfo().getBuildType() != BuildType.DEV) {
            key = "YOUR_SIGN_KEY";
        } else {
            key = "keyvalue";
        }
        for (Map.Entry<String, String> e : params.entrySet()) {
            // A null value is appended as the text null.
            stringBuilder.append(e.getKey() + "=" + e.getValue() + "&");
        }
        // The guard covers an empty map, where there is no trailing & to drop and only the key
        // part is hashed.
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        stringBuilder.append("key=" + key);
        String s = EncryptUtils.encryption(stringBuilder.toString());

        return s.toUpperCase();
    }
}
