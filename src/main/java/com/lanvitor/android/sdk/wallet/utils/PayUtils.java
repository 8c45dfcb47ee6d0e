/*
 * Provides the static helpers behind the wallet's payment, recharge, withdrawal, real-name and
 * bank-card flows. Each flow starts one request or route call, shows a loading or confirm dialog
 * while it waits, and then picks the next screen from the server's answer or from a saved entrance
 * string. Shared state lives in the PaymentInfo singleton (the prepared order, the chosen pay
 * channel, result notifications and the saved screens), the cached MyWalletInfo, the entrance
 * value in SharedPreferences, the bound-card file and a lazily created WeChat API handle. The
 * payment methods read PaymentInfo's PayPrepareInfo, so that object must be filled in before they
 * are called. Results reach other screens through PaymentInfo notifications and EventBus messages,
 * not through return values.
 */
package com.lanvitor.android.sdk.wallet.utils;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.WalletSdk;
import com.lanvitor.android.sdk.wallet.WalletSdkConfig;
import com.lanvitor.android.sdk.wallet.activity.AddBankCardActivity;
import com.lanvitor.android.sdk.wallet.activity.BindBankcardAuthActivity;
import com.lanvitor.android.sdk.wallet.activity.ForgetPayPasswordActivity;
import com.lanvitor.android.sdk.wallet.activity.ForgetPayPwdDetailActivity;
import com.lanvitor.android.sdk.wallet.activity.MyBankCardListActivity;
import com.lanvitor.android.sdk.wallet.activity.NewWithdrawActivity;
import com.lanvitor.android.sdk.wallet.activity.PayOrRechargeActivity;
import com.lanvitor.android.sdk.wallet.activity.ReservedPhoneActivity;
import com.lanvitor.android.sdk.wallet.activity.SelectAccountTypeActivity;
import com.lanvitor.android.sdk.wallet.activity.SeparateOrdersActivity;
import com.lanvitor.android.sdk.wallet.activity.WebViewActivity;
import com.lanvitor.android.sdk.wallet.api.AbsCallback;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.AuthenticateRestClient;
import com.lanvitor.android.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.android.sdk.wallet.api.model.IdentifyBankCard;
import com.lanvitor.android.sdk.wallet.api.model.ListResult;
import com.lanvitor.sdk.wallet.api.model.LianLPayResult;
import com.lanvitor.sdk.wallet.api.model.BankBindCardsData;
import com.lanvitor.android.sdk.wallet.api.model.BankCard;
import com.lanvitor.android.widgets.fullScreenSelector.util.FileUtils;
import com.lanvitor.android.sdk.wallet.api.model.PayPrepareInfo;
import com.lanvitor.android.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.android.sdk.wallet.api.model.SupportBank;
import com.lanvitor.android.sdk.wallet.dialogs.ConfirmDialog;
import com.lanvitor.android.sdk.wallet.dialogs.LoadingDialog;
import com.lanvitor.android.sdk.wallet.network.response_data.RealNameInfoDTO;
import com.lanvitor.android.sdk.wallet.dialogs.LoadingPayDialog;
import com.lanvitor.android.sdk.wallet.model_helper.MyWalletInfoModel;
import com.lanvitor.android.sdk.wallet.model_helper.OnResultListener;
import com.lanvitor.android.sdk.wallet.model_helper.items.BankCardInfo;
import com.lanvitor.android.sdk.wallet.model_helper.items.MyWalletInfo;
import com.lanvitor.android.sdk.wallet.model_helper.items.PayMethodInfo;
import com.lanvitor.android.sdk.wallet.network.ServiceAccessor;
import com.lanvitor.android.sdk.wallet.network.request_data.MobilePayRequestData;
import com.lanvitor.android.sdk.wallet.network.response_data.AuditInfo;
import com.lanvitor.android.sdk.wallet.network.response_data.EarnestMoneyList;
import com.lanvitor.android.sdk.wallet.network.response_data.QuickPayResultData;
import com.lanvitor.android.sdk.wallet.network.response_data.ThirdPartyPaymentResultDTO;
import com.lanvitor.android.utils.ToastUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * Every member is static. The only mutable static field is the cached WeChat API handle; the rest
 * of the state used here belongs to PaymentInfo, MyWalletInfoModel, SharedPreferences and the
 * bound-card file.
 */
public class PayUtils {

    // 收银员 -- 平台用户
    public static final String PAYER_TYPE_PLATFORM_USER = "platform_user";
    // 收银员 -- 车牛用户
    public static final String PAYER_TYPE_CHENIU_USER = "cheniu_user";
    //收银员 -- 风车商家
    public static final String PAYER_TYPE_FENGCHE_SHOP = "fengche_shop";
    //收银员 -- 风车消费者
    public static final String PAYER_TYPE_FENGCHE_CUSTOMER = "fengche_customer";
    //收银员 -- 风车 业务员
    public static final String PAYER_TYPE_FENGCHE_BUSINESS = "fengche_business";
    //收银员 -- 竞拍商家
    public static final String PAYER_TYPE_AUCTION_SHOP = "auction_shop";

    /**
     * Created by getWxApi and then reused for the life of the process. It stays null while the
     * WeChat pay configuration or SDK is missing, so each call to getWxApi tries again.
     */
    private static IWXAPI sWxApi;
    private static final String TAG = "PayUtils";

    /**
     * Returns null, without creating anything, when the pay configuration is absent or the SDK is
     * missing. Otherwise it builds the handle on the host application context, so no Activity is
     * held.
     */
    public static IWXAPI getWxApi() {

        if (sWxApi == null) {
            final WalletSdkConfig.WeChatPayParams weChatPayParams = WalletSdk.getConfig().getWeChatPayParams();
            // 支付所需要的配置信息未声明
            if (weChatPayParams == null) return null;

            // A missing SDK returns here, before any WXAPIFactory call is made.
            if (!PayMethodUtil.isWeChatPaySdkExist()) return null;

            sWxApi = WXAPIFactory.createWXAPI(Sdk.getHostInfo().getApplication(), null);
            // Registration with the configured app id happens once, at creation. Later calls
            // return the same handle without reading the configuration again, so an app id changed
            // afterwards is not used.
            sWxApi.registerApp(weChatPayParams.getAppId());
        }

        return sWxApi;
    }

    /**
     * 调起微信支付 用于原生支付
     *
     * @param prepayId           预支付会话标识
     * @param packageValue
     * @param nonceStr
     * @param timeStamp          时间戳
     * @param sign               签名
     * @param routerRequestCode
     * @return true 成功调起支付 false 配置无效或无法调起支付
     */
    private static boolean callWeChatPay(@NonNull String prepayId, @NonNull String packageValue,
                                         @NonNull String nonceStr, @NonNull String timeStamp, @NonNull String sign
            , @Nullable Integer routerRequestCode) {

        // The configuration is checked here and again inside getWxApi; if either check fails, the
        // method returns false and nothing is sent.
        final PayReq req = new PayReq();
        final WalletSdkConfig.WeChatPayParams weChatPayParams = WalletSdk.getConfig().getWeChatPayParams();
        // 支付所需要的配置信息未声明
        if (weChatPayParams == null) return false;

        req.appId = weChatPayParams.getAppId(); // 商家的app ID
        req.partnerId = weChatPayParams.getMchId(); // 商户ID
        req.prepayId = prepayId;  // 调用支付接口生成的订单ID
        req.packageValue = packageValue;// 调用支付接口时传入的package值
        req.nonceStr = nonceStr; // 随机字符串
        req.timeStamp = timeStamp; // 时间戳
        req.sign = sign; // 签名
        // The router request code travels as text in extData, for example 42 becomes "42"; a null
        // code leaves extData null.
        req.extData = routerRequestCode == null ? null : routerRequestCode + "";

        final IWXAPI iwxApi = getWxApi();
        if (iwxApi == null) return false;
        // True only means the request was handed to sendReq; the outcome of the payment arrives
        // later through the WeChat callback, not from this method.
        iwxApi.sendReq(req);
        return true;
    }

    /**
     * 调起微信支付 用于 H5 支付
     *
     * @param context   context
     * @param payMethod 微信支付返回的参数，用于支付，包含 package、prepayid、timestamp、nonce_str、sign
     */
    public static void weiXinH5Pay(Context context, Map<Object, Object> payMethod, @Nullable Integer __routerId__) {
        // Both flags are set on the PaymentInfo singleton before the request goes out, so they are
        // already in place when the result comes back. They are set even when callWeChatPay then
        // returns false.
        PaymentInfo.getInstance().setPurpose(PaymentInfo.PURPOSE_PAY);
        PaymentInfo.getInstance().setPaymentCreatedByH5(true);
        // Reads the lowercase keys prepayid, package, nonce_str, timestamp and sign. A missing key
        // yields null, and a value that is not a String throws ClassCastException at the cast.
        callWeChatPay((String) payMethod.get("prepayid"),
                (String) payMethod.get("package"),
                (String) payMethod.get("nonce_str"),
                (String) payMethod.get("timestamp"),
                (String) payMethod.get("sign"), __routerId__);
    }

    /**
     * 调起微信支付 用于 H5 支付
     *
     * @param context   context
     * @param payMethod 微信支付返回的参数，用于支付，包含 package、prepayid、timestamp、nonce_str、sign
     */
    public static void weiXinH5Pay(Context context, Map<Object, Object> payMethod) {
        // Same as the three-argument form with no router id, so extData stays null.
        weiXinH5Pay(context, payMethod, null);
    }

    /**
     * 确认是否支持 支付功能
     */
    static int isSupportWeChatPay() {
        // Result codes: -3 when no API handle could be made (configuration or SDK missing), -1
        // when WeChat is not installed, -2 when the installed WeChat does not support the API, and
        // 0 when payment can proceed. They are checked in that order.
        final IWXAPI iwxApi = getWxApi();
        if (iwxApi == null) return -3; //配置无效
        if (!iwxApi.isWXAppInstalled()) return -1;
        if (!iwxApi.isWXAppSupportAPI()) return -2;

        return 0;
    }

    /**
     * 订单支付（快捷支付）
     */
    public static void payForOrderUseQuickPay(final Context context, final String inputPassword,
                                              final BankCardInfo bankCardviewModel, final Integer __routerId__
            , final AbsCallback<ThirdPartyPaymentResultDTO> callBack) {
        // Not cancelable, so the user cannot back out while the payment request is in flight; both
        // callbacks dismiss it.
        final LoadingDialog mLoadingDialog = new LoadingDialog(context);
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.show();

        // Precondition: PaymentInfo must already hold the prepared order; this reads it without a
        // null check.
        PayPrepareInfo payPrepareInfo = PaymentInfo.getInstance().getPayPrepareInfo();
        Call<StdResponse<ThirdPartyPaymentResultDTO>> call;
        // Payment-code orders go through a separate endpoint that takes the amount converted to
        // cents and the order signature; the password is encrypted here, as mobilePay does.
        if (payPrepareInfo.isPayByPaymentCode) {
            call = ServiceAccessor.getWalletSpayService().payByPaymentCode(MoneyUtil.toCent(payPrepareInfo.getMoney_amount()),
                    payPrepareInfo.paymentCode, "QUICKPAY", payPrepareInfo.getSign(),
                    EncryptUtils.encryptPassword(inputPassword));
        } else {
            // Orders without a payment code go through mobilePay with channel "QUICKPAY", the
            // chosen card and the password as passed in.
            call = ServiceAccessor.getWalletSpayService()
                    .mobilePay(new MobilePayRequestData("QUICKPAY",
                            payPrepareInfo, bankCardviewModel, inputPassword));
        }
        call.enqueue(new AbsCallback<ThirdPartyPaymentResultDTO>() {
            @Override
            public void onResponse(Call<StdResponse<ThirdPartyPaymentResultDTO>> call, Response<StdResponse<ThirdPartyPaymentResultDTO>> response) {
                // The base callback runs first, before the dialog is closed or the result is read.
                super.onResponse(call, response);

                mLoadingDialog.dismiss();
                // Assumes a non-null body. A result code of 1 counts as success; any other value,
                // for example 0, is reported to PaymentInfo as a failure.
                QuickPayResultData quickPayResultData = new QuickPayResultData(response.body().getData());
                if (quickPayResultData.getResultCode() == 1) {
                    PaymentInfo.getInstance().notifyAllPaymentIsSuccess(__routerId__);
                } else {
                    PaymentInfo.getInstance().notifyAllPaymentIsFailed(__routerId__);
                }
                // The caller's callback runs after the PaymentInfo notifications, so listeners
                // registered with PaymentInfo learn the outcome before the caller does.
                callBack.onResponse(call,response);
            }

            @Override
            public void onFailure(Call<StdResponse<ThirdPartyPaymentResultDTO>> call, Throwable t) {
                mLoadingDialog.dismiss();
                // A transport failure is treated the same as a failed payment, and then the caller
                // gets the throwable.
                PaymentInfo.getInstance().notifyAllPaymentIsFailed(__routerId__);
                callBack.onFailure(call,t);
            }
        });
    }

    /**
     * 按所选支付方式下单，并在需要时调起第三方支付
     *
     * @param context
     * @param pwd
     * @param indexId        支付方式
     * @param __routerId__
     */
    public static void mobilePay(final Context context,final String pwd,final PayMethodInfo indexId,
                                 final Integer __routerId__) {

        // Both dialogs are created, but only one is shown: the LoadingPayDialog with the paying
        // message when getIndexId() is 6, otherwise the plain LoadingDialog.
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        final LoadingPayDialog payLoadingDialog = new LoadingPayDialog(context);
        if (indexId.getIndexId() == 6) {
            payLoadingDialog.setMessage("正在支付");
            payLoadingDialog.setCancelable(false);
            payLoadingDialog.show();
        } else {
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }

        PayPrepareInfo payPrepareInfo = PaymentInfo.getInstance().getPayPrepareInfo();

        Call<StdResponse<ThirdPartyPaymentResultDTO>> call;

        // Same branching as the quick-pay method, but the channel name comes from indexId. The
        // non-code branch passes no bank card and rereads the prepared order from PaymentInfo.
        if (payPrepareInfo.isPayByPaymentCode) {
            call = ServiceAccessor.getWalletSpayService().payByPaymentCode(MoneyUtil.toCent(payPrepareInfo.getMoney_amount()),
                    payPrepareInfo.paymentCode,indexId.getChannelName(),payPrepareInfo.getSign(),
                    EncryptUtils.encryptPassword(pwd));
        } else {
            call = ServiceAccessor.getWalletSpayService()
                    .mobilePay(new MobilePayRequestData(indexId.getChannelName(),
                            PaymentInfo.getInstance().getPayPrepareInfo(), null, pwd));
        }
        call.enqueue(new AbsCallback<ThirdPartyPaymentResultDTO>() {
            @Override
            public void onResponse(Call<StdResponse<ThirdPartyPaymentResultDTO>> call, Response<StdResponse<ThirdPartyPaymentResultDTO>> response) {
                super.onResponse(call, response);
                // Guard needed because, in the index-6 case, this dialog was never shown.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // 调起第三方支付
                if (!PayUtils.startThirdPartyPay(context, indexId, response.body().getData(), __routerId__)) {
                    // 没有调起第三方支付时，直接视为支付成功
                    PayUtils.walletPayDialogDismiss(payLoadingDialog, R.string.cashier_pay_success);
                    // The listener is attached after walletPayDialogDismiss has scheduled the
                    // dismissal, which is safe because the dismissal runs one second later.
                    // Success is therefore announced only when the result dialog closes.
                    payLoadingDialog.setOnDismissListener(new LoadingPayDialog.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            PaymentInfo.getInstance().notifyAllPaymentIsSuccess(__routerId__);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<StdResponse<ThirdPartyPaymentResultDTO>> call, Throwable t) {
                // In the index-6 case, a failure shows the fail icon and closes a second later;
                // otherwise the plain dialog closes at once.
                if (indexId.getIndexId() == 6) {
                    PayUtils.walletPayDialogDismiss(payLoadingDialog, R.string.cashier_pay_faile);
                } else {
                    loadingDialog.dismiss();
                }
                NetworkToastUtil.showMessage(t, "统一订单中心注册失败");
                // Unlike the success path, failure is announced right away rather than waiting for
                // the dialog to close.
                PaymentInfo.getInstance().notifyAllPaymentIsFailed(__routerId__);
            }
        });
    }

    /**
     * Sets the icon and message only for the success or failure string; any other id leaves the
     * dialog as it is. The Handler binds to the calling thread's Looper, so this must run on a
     * Looper thread such as the main thread.
     */
    private static void walletPayDialogDismiss(final LoadingPayDialog loadingPayDialog, int messageId) {
        Handler handler = new Handler();
        if (messageId == R.string.cashier_pay_faile) {
            loadingPayDialog.setIcon(R.drawable.ic_pay_fail);
            loadingPayDialog.setMessage(R.string.cashier_pay_faile);
        } else if (messageId == R.string.cashier_pay_success) {
            loadingPayDialog.setIcon(R.drawable.ic_pay_sucess);
            loadingPayDialog.setMessage(R.string.cashier_pay_success);
        }
        // Keeps the result visible for 1000 ms before closing. Any dismiss listener fires at that
        // point.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingPayDialog.dismiss();
            }
        }, 1000);
    }

    /**
     * 调起相应支付方式的支付
     * 用于统一更新支付方式
     * indexId 只用于判断需要调起哪个第三方
     *
     * @return 返回值 true 调起第三方支付，false 没有调起第三方支付
     */
    public static boolean startThirdPartyPay(Context context, PayMethodInfo indexId
            , ThirdPartyPaymentResultDTO thirdPartyPayment, Integer routerRequestCode) {
        // Index 2 sends a WeChat request built from the server's fields, index 1 passes order_info
        // to AliPayHelper, indexes 3 and 4 count as launched without any call here, and every
        // other index returns false. For example, index 2 with the WeChat configuration missing
        // gives false, so mobilePay shows success.
        final long ID = indexId.getIndexId();
        boolean goto3rdPay;
        if (ID == 2) {
            goto3rdPay = callWeChatPay(thirdPartyPayment.prepayid, thirdPartyPayment.packageStr,
                    thirdPartyPayment.nonce_str, thirdPartyPayment.timestamp,
                    thirdPartyPayment.sign, routerRequestCode);
        } else if (ID == 1) {
            final String order_info = thirdPartyPayment.order_info;
            new AliPayHelper(context).pay(order_info, routerRequestCode);
            goto3rdPay = true;
        } else if (3 == ID || 4 == ID) {
            goto3rdPay = true;
        } else {
            goto3rdPay = false;
        }

        // The channel is stored only when a third party was launched, so a false return leaves
        // PaymentInfo's previous channel untouched.
        if (goto3rdPay) {
            PaymentInfo.getInstance().setPayChannel(ID);
        }
        return goto3rdPay;
    }

    /**
     * 使用收银台支付
     *
     * @param paymentCode 订单编号
     * @param amount      订单金额
     * @param businessCode 		经营领域
     * @param sign 		订单签名
     * @param _routerId_
     */
    @Deprecated
    public static void toPayByPaymentCode(final Context context, final Integer _routerId_,final String paymentCode,
                                          final String amount,final String businessCode,final String sign){
        // Opens the cashier through the router's payment/open call with paymentType "1". The
        // router id is passed under "__RouterId__" so that the opened flow can report back to that
        // request.
        IntellijCall.create("payment", "open")
                .put("sign",sign)
                .put("paymentType","1")
                .put("paymentOrderNo",paymentCode)
                .put("amount",amount)
                .put("businessCode",businessCode)
                .put("__RouterId__", _routerId_)
                .call(context);
    }

    /**
     * 使用收银台支付
     *
     * @param paymentCode 订单编号
     * @param amount      订单金额
     * @param payerId     创建支付的用户
     * @param payerType   付款方类型
     * @param isFromH5    从H5跳到WebView之后支付
     * @param extra       任意数据
     */
    public static void moveToPayActivity(final Context context, final String paymentCode,
                                         final String amount, final @PayerType String payerId,
                                         final String payerType, final boolean isFromH5,
                                         String extra) {
        // Delegates to the deprecated eight-argument overload with a null router id.
        moveToPayActivity(context, paymentCode, amount, payerId, payerType, isFromH5, extra, null);
    }


    /**
     * 检查是否已经设置过密码
     * @param listener
     */
    public static void checkHasPassword(final OnResultListener<Boolean> listener){
        // Assumes the cached wallet info is non-null. A cached true answers at once, without a
        // network call.
        MyWalletInfo myWalletInfo = MyWalletInfoModel.getInstance().getMyWalletInfo();
        if (myWalletInfo.isHasPassword()) {
            listener.onSuccess(true);
        } else {
            // Only a cached false triggers a refresh, and the refreshed value is then reported. A
            // stale true is therefore never rechecked here.
            MyWalletInfoModel.getInstance().startRefreshMyWalletInfo(new OnResultListener<MyWalletInfo>() {
                @Override
                public void onSuccess(MyWalletInfo myWalletInfo) {
                    listener.onSuccess(myWalletInfo.isHasPassword());
                }

                @Override
                public void onFailure(Throwable e) {
                    listener.onFailure(e);
                }
            });
        }
    }
    /**
     * 使用收银台支付
     *
     * @param paymentCode 订单编号
     * @param amount      订单金额
     * @param payerId     创建支付的用户
     * @param payerType   付款方类型
     * @param isFromH5    从H5跳到WebView之后支付
     * @param extra       任意数据
     */
    @Deprecated
    public static void moveToPayActivity(final Context context, final String paymentCode,
                                         final String amount, final @PayerType String payerId,
                                         final String payerType, final boolean isFromH5,
                                         String extra,final Integer _routerId_) {
        // Routes to payment/open with the order code and payer fields; unlike toPayByPaymentCode,
        // it passes no sign or paymentType.
        IntellijCall.create("payment", "open")
                .put("payerId",payerId)
                .put("orderCode",paymentCode)
                .put("amount",amount)
                .put("isFromH5",isFromH5)
                .put("payerType",payerType)
                .put("__RouterId__", _routerId_)
                .call(context);
    }

    /**
     * 打开拆单页面
     * @param context context
     * @param paymentCode 订单编号
     * @param amount      订单金额
     * @param payerType  		 交易模式
     */
    public static void moveToSeparateActivity(final Context context, final String paymentCode,
                                              final String amount, final @PayerType String payerType){
        // Thin wrapper; the split-order screen owns its own start logic.
        SeparateOrdersActivity.start(context,paymentCode,amount,payerType);
    }

    /**
     * 关闭拆单页面（如果存在）
     */
    public static void tryToFinishSeparateActivity(){
        // Safe to call when no split-order screen is open; the name says it only finishes one if
        // it exists.
        SeparateOrdersActivity.finishIfExists();
    }


    /**
     * 跳转充值界面 充值金额输入界面
     * @param context
     */
    public static void moveToRechargeActivity(final Context context){
        // Opens the recharge flow with rechargeType "201" and every other key explicitly null, so
        // the amount is entered on that screen.
        IntellijCall.create("payment", "open")
                .put("amount", null)
                .put("businessCode", null)
                .put("accountCode", null)
                .put("__RouterId__", null)
                .put("rechargeType", "201")
                .call(context);
    }
    /**
     * 跳转充值界面 充值金额输入界面
     * @param context
     * @param amount 充值金额
     * @param businessCode 经营领域
     */
    @Deprecated
    public static void moveToRechargeActivity(final Context context, final String amount, final String businessCode,final Integer _routerId_){
        // Same route and rechargeType as the no-argument form, but it pre-fills the amount and
        // business code and carries a router id.
        IntellijCall.create("payment", "open")
                .put("__RouterId__", _routerId_)
                .put("amount", amount)
                .put("businessCode", businessCode)
                .put("accountCode", null)
                .put("rechargeType", "201")
                .call(context);
    }
    /**
     * 跳转充值界面 充值金额输入界面
     * @param context
     * @param amount 充值金额
     * @param businessCode 经营领域
     */
    public static void moveToRechargeActivity(final Context context, final String amount, final String businessCode){
       // Delegates to the deprecated overload with a null router id.
       moveToRechargeActivity(context, amount, businessCode,null);
    }

    /**
     * 检查是否已经实名验证
     * @param listener
     */
    public static void checkAuth(Context context, final OnResultListener<Boolean> listener){
        // The loading dialog is cancelable here, unlike in the payment methods.
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        // Uses getAuditInfo, whereas the single-argument and entrance overloads query
        // getRealNameInfo.
        ServiceAccessor.getWalletSpayService().getAuditInfo().enqueue(new AbsCallback<AuditInfo>() {
            @Override
            public void onResponse(Call<StdResponse<AuditInfo>> call, Response<StdResponse<AuditInfo>> response) {
                super.onResponse(call, response);
                //check is authen or not
                loadingDialog.dismiss();
                if(listener != null){
                    // Assumes a non-null body and data. The listener is optional, and when it is
                    // null the response is only used to close the dialog.
                    listener.onSuccess(response.body().getData().isAuthenticated() == true);
                }
            }

            @Override
            public void onFailure(Call<StdResponse<AuditInfo>> call, Throwable t) {
                loadingDialog.dismiss();
                if(listener != null){
                    listener.onFailure(t);
                }
            }
        });
    }

    /**
     * Like checkAuth(context, listener), but an authenticated user gets an EventBus Message with
     * what 100 (the account-security screen then opens the set-password panel); otherwise the
     * real-name authentication opens.
     */
    public static void checkAuth(final Context context) {
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        ServiceAccessor.getWalletSpayService().getRealNameInfo().enqueue(new AbsCallback<RealNameInfoDTO>() {
            @Override
            public void onResponse(Call<StdResponse<RealNameInfoDTO>> call, Response<StdResponse<RealNameInfoDTO>> response) {
                super.onResponse(call, response);
                loadingDialog.dismiss();
                // The dialog is closed before this check, so an empty body still clears it before
                // the toast.
                if (response.body() == null || response.body().getData() == null) {
                    ToastUtil.show("很抱歉，系统在开小差，请稍后再试～");
                    return;
                }
                if (response.body().getData().isAuthenticated()) {
                    // what = 100 is the same code sendApply posts after a successful application,
                    // so one subscriber handles both.
                    Message message = new Message();
                    message.what = 100;
                    EventBus.getDefault().post(message);
                } else {
                    context.startActivity(new Intent(context, BindBankcardAuthActivity.class));
                }
            }

            @Override
            public void onFailure(Call<StdResponse<RealNameInfoDTO>> call, Throwable t) {
                loadingDialog.dismiss();
                ToastUtil.show("很抱歉，系统在开小差，请稍后再试～");
                Log.e("PayUtils", "获取当前用户是否是实名认证错误", t);
            }
        });
    }

    /**
     * Kept only in source and declares no allowed values. It marks the payer-type parameters but
     * does not restrict them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayerType {
    }

    @Nullable
    public static String generateBusinessAccountUrl(int accountType, int authStatus) {
        // accountType 1 always gives the card-list page. accountType 0 maps authStatus 0 or 3 to
        // Modify, 1 to AccountTransfer and 2 to AuditAccount. Any other combination, or a failure
        // to build the URL, returns null.
        if (accountType == 1) {
            return generateReactNativePageUrl("dfc_wallet_rn", "/BusinessAccount/BankCardList");
        } else if (accountType == 0) {
            switch (authStatus) {
                case 0:
                case 3: {
                    return generateReactNativePageUrl("dfc_wallet_rn", "/BusinessAccount/Modify");
                }
                case 1: {
                    return generateReactNativePageUrl("dfc_wallet_rn", "/BusinessAccount/AccountTransfer");
                }
                case 2: {
                    return generateReactNativePageUrl("dfc_wallet_rn", "/BusinessAccount/AuditAccount");
                }
            }
        }

        return null;
    }

    /**
     * 构造rn页面的url
     *
     * @param moduleName RN工程里面的moduleName
     * @param routeName  RN工程里的路由名
     * @return 构造失败时返回 null
     */
    public static String generateReactNativePageUrl(String moduleName, String routeName) {
        // Builds "<scheme>://open/reactnative?module=<moduleName>&props=<json>". The JSON is an
        // object whose single key is "route", URL-encoded in UTF-8. The scheme comes from the host
        // app, and any exception returns null.
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("route", routeName);
            return Sdk.getHostInfo().getScheme() + "://open/reactnative?module=" + moduleName +
                    "&props=" + URLEncoder.encode(jsonObject.toString(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将一个url封装成"scheme://open/webv?url=..."协议格式的url
     *
     * @param pageUrl
     * @return 编码失败时返回 null
     */
    public static String generateWebPageUrl(String pageUrl) {
        // URL-encodes the whole page URL as one query value. For example, "a b/c" becomes
        // "a+b%2Fc", so the inner URL's own query separators cannot mix with the outer one.
        try {
            return Sdk.getHostInfo().getScheme() + "://open/webv?url=" + URLEncoder.encode(pageUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Opens the withdraw screen in earnest-money mode, with the item's available balance and
     * business code. The account code is wrapped as {"accountCode": ...} in KEY_EXTENSION.
     */
    public static void gotoEarnestMoneyWithdraw(Context context, EarnestMoneyList.EarnestMoneyItem item) {
        final Intent intent = new Intent(context, NewWithdrawActivity.class);
        intent.putExtra("IS_EARNEST_MONEY", true);
        intent.putExtra("AVAILABLE_EARNEST_MONEY_AMOUNT", item.availableBalance);
        intent.putExtra("BUSINESS_CODE", item.businessCode);
        JSONObject jo = new JSONObject();
        try {
            jo.put("accountCode", item.accountCode);
            intent.putExtra("KEY_EXTENSION", jo.toString());
            // The start call sits inside the try block, so the screen opens only if the JSON
            // extension was built.
            context.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 去绑定机构银行卡的页面
     */
    public static void gotoBusinessBindCardPage(final Context context, final int enterpriseBindStatus) {
        // Same dialog, with no cancel callback.
        gotoBusinessBindCardPage(context, enterpriseBindStatus, null);
    }

    /**
     * 去绑定机构银行卡的页面
     */
    public static void gotoBusinessBindCardPage(final Context context, final int enterpriseBindStatus, @Nullable SearchManager.OnCancelListener cancelLister) {
        // The left button always cancels and notifies the optional listener. The message and the
        // right button depend on the bind status.
        final ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.setLeftButton(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                if (cancelLister != null) {
                    cancelLister.onCancel();
                }
            }
        });
        // Statuses 1, 2 and 3 show a status message with a view button; any other value, for
        // example 0, falls to the bind prompt, which opens account-type selection.
        boolean notifyUser = true;
        int msg;
        switch (enterpriseBindStatus) {
            case 1:
                msg = R.string.walletsdk_msg_not_audit;
                break;
            case 2:
                msg = R.string.walletsdk_msg_auditing;
                break;
            case 3:
                msg = R.string.walletsdk_msg_audit_failed;
                break;
            default:
                notifyUser = false;
                msg = R.string.walletsdk_msg_to_bind;
                break;
        }
        if (notifyUser) {
            // Reuses the account-type 0 mapping: 1 opens AccountTransfer, 2 opens AuditAccount and
            // 3 opens Modify. A null URL just closes the dialog.
            final String protocol = generateBusinessAccountUrl(0, enterpriseBindStatus);
            confirmDialog.setMessage(msg).setRightButton(R.string.view, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                    if (protocol != null) {
                        Router.start(context, protocol);
                    }
                }
            }).show();
        } else {
            confirmDialog.setMessage(msg)
                    .setRightButton(R.string.to_bind, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                            // Uses the clicked view's context to start the account-type selection
                            // screen.
                            final Context context = v.getContext();
                            context.startActivity(new Intent(context, SelectAccountTypeActivity.class));
                        }
                    }).show();
        }
    }

    /**
     * 执行提现操作
     */
    public static void withdraw(@NonNull  final Context context, final @NonNull WithdrawParams withdrawParams) {
        // Enterprise users with a card go to earnest-money withdrawal when an item is set,
        // otherwise to the saved entrance. Enterprise users without a card get the bind-card
        // dialog.
        if (withdrawParams.isEnterpriseUser) {
            if (withdrawParams.hasCard) {
                if (withdrawParams.earnestMoneyItem != null) {
                    gotoEarnestMoneyWithdraw(context, withdrawParams.earnestMoneyItem);
                } else {
                    jumpByEntrance(context, null, null, true);
                }
            } else {
                gotoBusinessBindCardPage(context, withdrawParams.enterpriseBindStatus);
            }
        } else {
            // Personal users must have called setPersonalParams first; otherwise this throws.
            if (withdrawParams.rootView == null) {
                throw new IllegalArgumentException("未调用setPersonalParams方法设置rootView");
            }
            final View rootView = withdrawParams.rootView.get();
            // If the view has already been garbage collected, the withdrawal is dropped without
            // any message.
            if (rootView == null) {
                return;
            }
            final EarnestMoneyList.EarnestMoneyItem earnestMoneyItem = withdrawParams.earnestMoneyItem;
            // With an earnest-money item, a successful auth and card check leads to earnest
            // withdrawal. Without one, null is passed so checkAuthBankCard falls back to
            // jumpByEntrance.
            checkAuthBankCard(context, rootView, (earnestMoneyItem != null ? new Runnable(){
                @Override
                public void run() {
                    gotoEarnestMoneyWithdraw(context, earnestMoneyItem);
                }
            } : null ));
        }
    }

    /**
     * Builder for withdraw. The user type is fixed at construction, and each setter for the other
     * type throws IllegalArgumentException.
     */
    public static class WithdrawParams {
        final boolean isEnterpriseUser;
        boolean hasCard;
        int enterpriseBindStatus;
        /**
         * Held weakly, so a parameter object kept around does not keep the screen's view tree
         * alive.
         */
        WeakReference<View> rootView;
        EarnestMoneyList.EarnestMoneyItem earnestMoneyItem;

        public WithdrawParams(boolean enterpriseUser) {
            this.isEnterpriseUser = enterpriseUser;
        }

        /**
         * Enterprise-only setter. business_status feeds the bind-status switch in
         * gotoBusinessBindCardPage.
         */
        public WithdrawParams setEnterpriseParams(boolean hasCard, int business_status) {
            if (!isEnterpriseUser) {
                throw new IllegalArgumentException("非企业用户不能调用这个方法");
            }
            this.hasCard = hasCard;
            enterpriseBindStatus = business_status;
            return this;
        }

        /**
         * Personal-only setter; the view anchors the password panels shown by checkAuthBankCard.
         */
        public WithdrawParams setPersonalParams(@NonNull View issuedRootView) {
            if (isEnterpriseUser) {
                throw new IllegalArgumentException("非个人用户不能调用这个方法");
            }
            this.rootView = new WeakReference<>(issuedRootView);
            return this;
        }

        /**
         * Allowed for both user types; when set, it routes withdrawal to the earnest-money screen.
         */
        public WithdrawParams setEarnestMoneyItem(@NonNull EarnestMoneyList.EarnestMoneyItem earnestMoneyItem) {
            this.earnestMoneyItem = earnestMoneyItem;
            return this;
        }
    }

    /**
     * 充值保证金入口
     */
    public static Call<StdResponse<ThirdPartyPaymentResultDTO>> rechargeEarnestMoney(long amount, String channelName, String businessCode,
                                                                                     String accountCode, String payPassword) {
        //callbackurl, accountCode, BANK_CODE
        Map<String, String> map = new HashMap<>();
        // The extension is a JSON map of callbackurl "#", the account code, and BANK_CODE set to
        // the channel name. Its key order is not fixed because HashMap is used.
        map.put("callbackurl", "#");
        map.put("accountCode", accountCode);
        map.put("BANK_CODE", channelName);
        final String extension = new Gson().toJson(map);

        // The amount is sent as its decimal text, for example 1500 becomes "1500". The password is
        // encrypted, and the last argument is the recharge type "202". The returned Call has not
        // been enqueued yet, so the caller must run it.
        return ServiceAccessor.getWalletSpayService().recharge("" + amount, channelName, businessCode, extension, EncryptUtils.encryptPassword(payPassword), "202");
    }

    /**
     * Same decision as withdraw's enterprise branch, without an earnest-money item.
     */
    public static void cashOutBusinessAccount(Context context, boolean hasCard, int enterpriseBindStatus) {
        if (hasCard) {
            jumpByEntrance(context, null, null, true);
        } else {
            gotoBusinessBindCardPage(context, enterpriseBindStatus);
        }
    }

    /**
     * 验证当前用户是否 实名验证和设置了银行卡、密码
     *
     * @param context
     */
    public static void checkAuthBankCard(Context context, View rootView) {
        // Passing null makes a verified user continue to the saved entrance.
        checkAuthBankCard(context, rootView, null);
    }

    /**
     * 验证当前用户是否 实名验证和设置了银行卡、密码
     *
     * @param context
     * @param rootView
     * @param passedRunnable ：已经设置银行卡和实名验证的情况下，可以运行的Runnable
     */
    public static void checkAuthBankCard(final Context context, final View rootView, @Nullable final Runnable passedRunnable) {
        // The wallet info is read before the request, so the card count and password flag used
        // below are a snapshot taken at call time.
        final MyWalletInfo baseWallet = MyWalletInfoModel.getInstance().getMyWalletInfo();
        // The default action is jumpByEntrance with no amount and no bank, which is the flow's
        // usual next step.
        final Runnable runnable = passedRunnable == null ? new Runnable() {
            @Override
            public void run() {
                jumpByEntrance(context, null, null);
            }
        } : passedRunnable;
        ServiceAccessor.getWalletSpayService().getAuditInfo().enqueue(new AbsCallback<AuditInfo>() {
            @Override
            public void onResponse(Call<StdResponse<AuditInfo>> call, Response<StdResponse<AuditInfo>> response) {
                super.onResponse(call, response);
                // A missing body or data only shows the error toast; nothing is started.
                if (response.body() == null || response.body().getData() == null) {
                    ToastUtil.show("很抱歉，系统在开小差，请稍后再试～");
                    return;
                }
                // 实名验证
                if (response.body().getData().isAuthenticated()) {
                    // Verified users with at least one card need a payment password before the
                    // action runs. When none is set, the action runs only after the set-password
                    // panel succeeds; a failure does nothing.
                    if (baseWallet.getBankCardCount() > 0) {
                        if (!baseWallet.isHasPassword()) {
                            //设置钱包密码
                            PasswordHelper.showSetPassWord(rootView, new PasswordHelper.OnResultListener() {
                                @Override
                                public void onSuccess() {
                                    runnable.run();
                                }

                                @Override
                                public void onFailed() {
                                }
                            });
                        } else {
                            runnable.run();
                        }
                    } else {
                        //跳转至绑定银行卡界面
                        if (!baseWallet.isHasPassword()) {
                            // Verified, no card and no password: the add-card screen opens
                            // directly, and the password is set later in addBankCard.
                            context.startActivity(new Intent(context, AddBankCardActivity.class));
                            // Only the real-name screen is finished here, not any other Activity
                            // context.
                            if (context instanceof BindBankcardAuthActivity) {
                                ((BindBankcardAuthActivity) context).finish();
                            }
                        } else {
                            // 设置了密码 输入密码后 到添加银行卡的地方
                            PasswordHelper.showInputPassWord(rootView, new PasswordHelper.VerifyPwdAdapter() {
                                // With a password already set, the verified password is passed on
                                // to the add-card screen as an extra, so that screen does not ask
                                // again.
                                @Override
                                public void onVerifyCurrentPwdSuccess(String pwd) {
                                    final Intent intent = new Intent(context, AddBankCardActivity.class);
                                    intent.putExtra("KEY_HAS_INPUT_PASSWORD", true);
                                    intent.putExtra("KEY_PASSWORD", pwd);
                                    context.startActivity(intent);
                                    if (context instanceof BindBankcardAuthActivity) {
                                        ((BindBankcardAuthActivity) context).finish();
                                    }
                                }
                            });
                        }
                    }
                    // 未实名验证
                } else {
                    // Unverified users go to real-name verification and receive the wallet
                    // snapshot as an extra.
                    Intent intent = new Intent(context, BindBankcardAuthActivity.class);
                    intent.putExtra("baseWallet", baseWallet);
                    context.startActivity(intent);
                    // Here any Activity context is finished, unlike in the card branches above.
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<StdResponse<AuditInfo>> call, Throwable t) {
                // A network failure only shows a toast and logs the error; the action never runs.
                ToastUtil.show("很抱歉，系统在开小差，请稍后再试～");
                Log.e(TAG, "获取当前用户是否是实名认证错误", t);
            }
        });
    }

    /**
     * Non-enterprise form of the entrance jump.
     */
    public static void jumpByEntrance(Context context, String amount, SupportBank supportBank) {
        jumpByEntrance(context, amount, supportBank, false);
    }

    /**
     * 根据保存的钱包入口进行跳转，提现时只需要 amount，其它参数传 null 即可
     *
     * @param context
     * @param amount
     * @param supportBank
     */
    public static void jumpByEntrance(Context context, String amount, SupportBank supportBank, boolean isEnterpriseUser) {
        // The entrance saved in SharedPreferences decides where to go. An empty or unknown value
        // matches no branch, so nothing starts.
        String entrance = (String) SharedPreferencesUtils.getParam(context, "KEY_WALLET_ENTRANCE_AND_PAY", "");
        // Withdraw entrance: closes the open flow and returns to the withdraw screen. It passes
        // the selected bank when there is one, otherwise only a flag that the user came from the
        // bank-card flow.
        if ("WALLET_WITHDRAW".equals(entrance)) {
            PaymentInfo.getInstance().closeActivityFlow();
            Intent intent = new Intent(context, NewWithdrawActivity.class);
            // Because of CLEAR_TOP, an existing withdraw screen in the task is brought forward and
            // the screens above it are removed, instead of a duplicate being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (supportBank != null) {
                intent.putExtra("SUPPORT_SELECT_BANK_CARD", supportBank);
            } else {
                intent.putExtra("FROM_BANK_CARD", true);
            }
            context.startActivity(intent);
        } else if ("WALLET_MY_BANK_CARD".equals(entrance)) {
            Intent intent = new Intent(context, MyBankCardListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PaymentInfo.getInstance().closeActivityFlow();
            if (supportBank != null) {
                intent.putExtra("SUPPORT_SELECT_BANK_CARD", supportBank);
            }
            context.startActivity(intent);
        } else if ("WALLET_LL_RECHARGE".equals(entrance)) {
            PaymentInfo.getInstance().closeActivityFlow();
            PayOrRechargeActivity.start(context, MoneyUtil.toCent(amount), true,null);
        } else if ("LL_PAY".equals(entrance)) {
            PaymentInfo.getInstance().closeActivityFlow();
            PayOrRechargeActivity.start(context, MoneyUtil.toCent(PaymentInfo.getInstance().getPayPrepareInfo().getMoney_amount()), false,null);
        }
    }

    /**
     * 提交实名认证申请
     */
    public static void sendApply(final Context context, final String entrance, Map<String, Object> maps) {
        // entrance must be non-null, because it is compared with equals.
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        AuthenticateRestClient.getInstance().applyAuthenticate(maps, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(com.lanvitor.android.sdk.wallet.api.Response iModel, Throwable throwable) {
                loadingDialog.dismiss();
                NetworkToastUtil.showResponseMessage(iModel, throwable, R.string.submit_failed);
            }

            @Override
            public void onSuccess(com.lanvitor.android.sdk.wallet.api.Response iModel) {
                loadingDialog.dismiss();
                ToastUtil.show(iModel.getMessage());

                // For these three entrances, the flow is closed and the context is finished, so
                // the context must be an Activity or the cast throws.
                if (entrance.equals("WALLET_PAY") || entrance.equals("SET_PAY_PASSWORD") || entrance.equals("CONFIRM_PAY")) {
                    PaymentInfo.getInstance().closeActivityFlow();

                    ((Activity) context).finish();
                }

                //通知更新UI
                Message message = new Message();
                // Posted after every successful application, whatever the entrance, so that
                // listening screens refresh.
                message.what = 100;
                EventBus.getDefault().post(message);
            }
        });
    }

    /**
     * 实名认证银行卡认证
     * 鉴别银行卡信息
     */
    public static void bankCardIdentify(final Context context, final String entrance, final SupportBank tempBankData, String phone) {
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();

        String bankCardNumber = tempBankData.getCardNo();
        // The card number comes from the user-entered bank data. The phone and the fixed
        // "yinshangW" value are passed as given.
        MobilePayResClient.getInstance().bankCardIdentify(context, bankCardNumber, "yinshangW", phone, new AbstractRestClient.ResponseCallBack() {

            @Override
            public void onSuccess(com.lanvitor.android.sdk.wallet.api.Response iModel) {
                loadingDialog.dismiss();
                IdentifyBankCard identifyBankCard = (IdentifyBankCard) iModel.getModel();
                // A null model only closes the dialog, and the flow stops there.
                if (identifyBankCard != null) {
                    SupportBank supportBank = new SupportBank();
                    supportBank.setName(identifyBankCard.getBank_name());
                    supportBank.setIconUrl(identifyBankCard.getIconUrl());
                    supportBank.setCardNo(identifyBankCard.getBank_num());
                    supportBank.setSingle_pay(identifyBankCard.getSingle_pay());
                    supportBank.setSingle_day(identifyBankCard.getSingle_day());
                    // The bank name, icon, number and limits come from the identification result;
                    // the real name, password state, password and ID number are copied from the
                    // user's data.
                    supportBank.setRealName(tempBankData.getRealName());
                    supportBank.setHasInputPayPassword(tempBankData.isHasInputPayPassword());
                    supportBank.setPwd(tempBankData.getPwd());
                    if (tempBankData.getIdCardNum() != null)
                        supportBank.setIdCardNum(tempBankData.getIdCardNum());

                    authAndIdentiSuccessProcess(context, entrance, supportBank);
                }
            }

            @Override
            public void onFailure(com.lanvitor.android.sdk.wallet.api.Response iModel, Throwable throwable) {
                loadingDialog.dismiss();
                // "005" is the fallback when the error data is not a JSONObject or cannot be read.
                // If the key is absent, optString returns "", which is stored rather than treated
                // as "005".
                String resultId = "005";
                try {
                    JSONObject jsonObject = (JSONObject)iModel.getData();
                    resultId = jsonObject.optString("resultId");
                } catch (Exception e) {
                }
                NetworkToastUtil.showResponseMessage(iModel, throwable, "该银行卡不支持");
                // "005" opens the supported-banks web page. Any other code is saved on the
                // caller's bank object, which authSuccessAndIdentiFailProcess later checks for
                // "004".
                if ("005".equals(resultId)) {
                    WebViewActivity.start(context, tempBankData.getSupppotBankH5());
                } else {
                    tempBankData.setResultId(resultId);
                }
            }

        });
    }

    /**
     * 是否支持微信支付
     *
     * @return 0 支持，-1 未安装微信，-2 微信版本不支持
     */
    public static int isSupportWeixinPay(Context context) {
        // Unlike isSupportWeChatPay, a null API handle is reported as -1, the same code as WeChat
        // not being installed.
        IWXAPI api = getWxApi();
        if (api == null || !api.isWXAppInstalled()) {
            return -1;
        }
        if (!api.isWXAppSupportAPI()) {
            return -2;
        }
        return 0;
    }

    /**
     * 连连支付后查询结果：只有一条记录时按其状态通知并关闭已保存的界面
     */
    public static void requestPaymentQuery(final Activity activity) {
        // Queries by the prepared order's outer trade number with type "INSTANT", so PaymentInfo
        // must still hold that order.
        PayPrepareInfo payPrepareInfo = PaymentInfo.getInstance().getPayPrepareInfo();
        MobilePayResClient.getInstance().paymentQuery(activity, payPrepareInfo.getOuter_trade_no(), "INSTANT",
                new AbstractRestClient.ResponseCallBack() {
                    @Override
                    public void onSuccess(com.lanvitor.android.sdk.wallet.api.Response response) {
                        ListResult listResult = (ListResult) response.getModel();
                        // Only a list with exactly one record is acted on. With zero or several
                        // records, nothing is notified and the activity stays open.
                        if (listResult.getList().size() == 1) {
                            LianLPayResult lianLPayResult = (LianLPayResult) listResult.getList().get(0);
                            if ("TRADE_FINISHED".equals(lianLPayResult.getTrade_status())) {
                                PaymentInfo.getInstance().notifyAllPaymentIsSuccess();
                            } else {
                                PaymentInfo.getInstance().notifyAllPaymentIsFailed();
                            }
                            // Saved screens are closed and the calling activity finishes whatever
                            // the trade status was.
                            PaymentInfo.getInstance().closeSavedActivity();
                            activity.finish();
                        }
                    }

                    @Override
                    public void onFailure(com.lanvitor.android.sdk.wallet.api.Response response, Throwable throwable) {
                        NetworkToastUtil.showResponseMessage(response, throwable, "查询支付结果失败");
                    }
                });
    }

    /**
     * 实名认证过的用户查是否绑卡，否则去实名认证
     */
    public static void checkAuth(final Context context, final String entrance) {
        // No loading dialog is shown for this check; requestHasBindCard shows its own.
        ServiceAccessor.getWalletSpayService().getRealNameInfo().enqueue(new AbsCallback<RealNameInfoDTO>() {
            @Override
            public void onResponse(Call<StdResponse<RealNameInfoDTO>> call, Response<StdResponse<RealNameInfoDTO>> response) {
                super.onResponse(call, response);
                if (response.body() == null || response.body().getData() == null) {
                    ToastUtil.show("很抱歉，系统在开小差，请稍后再试～");
                    return;
                }
                if (response.body().getData().isAuthenticated()) {
                    // Verified users continue to the bind-card check, which keeps the entrance.
                    // Unverified users start real-name verification without it.
                    requestHasBindCard(context, entrance);
                } else {
                    context.startActivity(new Intent(context, BindBankcardAuthActivity.class));
                }
            }

            @Override
            public void onFailure(Call<StdResponse<RealNameInfoDTO>> call, Throwable t) {
                ToastUtil.show("很抱歉，系统在开小差，请稍后再试～");
                Log.e("PayUtils", "获取当前用户是否是实名认证错误", t);
            }
        });
    }

    /**
     * 是否绑定了银行卡：绑过去充值，否则去添加银行卡
     */
    public static void requestHasBindCard(final Context context, final String entrance) {
        final LoadingDialog dialog = new LoadingDialog(context);
        dialog.show();
        MobilePayResClient.getInstance().hasBindCard(context, entrance, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(com.lanvitor.android.sdk.wallet.api.Response response, Throwable throwable) {
                dialog.dismiss();
                NetworkToastUtil.showResponseMessage(response, throwable, "查询是否绑定失败");
            }

            @Override
            public void onSuccess(com.lanvitor.android.sdk.wallet.api.Response response) {
                dialog.dismiss();
                JSONObject jsonObject = (JSONObject) response.getData();
                // A missing has_bind key counts as false, so the add-card screen opens.
                if (jsonObject.optBoolean("has_bind", false)) {
                    context.startActivity(new Intent(context, PayOrRechargeActivity.class));
                } else {
                    context.startActivity(new Intent(context, AddBankCardActivity.class));
                }
            }
        });
    }

    /**
     * 认证并绑定银行卡
     */
    public static void requestHasAttestation(final Activity activity, BankCard bankCard) {
        final LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        // Cancelable, unlike the payment dialogs, so the user can leave while binding.
        dialog.setCancelable(true);
        MobilePayResClient.getInstance().attestationCard(bankCard, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(com.lanvitor.android.sdk.wallet.api.Response response, Throwable throwable) {
                dialog.dismiss();
                // No throwable is passed, so the message comes only from the response or the
                // fallback text.
                NetworkToastUtil.showResponseMessage(response, null, "绑定失败");
            }

            @Override
            public void onSuccess(com.lanvitor.android.sdk.wallet.api.Response response) {
                dialog.dismiss();
                ToastUtil.show("绑定成功");
                activity.finish();
            }
        });
    }

    /**
     * 从本地文件中移除银行卡；剩下的第一张成为选中的
     */
    public static void deleteBankCardInFile(Context context, String id) {
        // Nothing happens when no card file has been saved.
        BankBindCardsData bankBindCardsData = (BankBindCardsData) FileUtils.loadObject(context, "KEY_BIND_CARS");
        if (bankBindCardsData == null) {
            return;
        }
        List<BankCard> list = bankBindCardsData.getBindBankCards();
        if (list != null) {
            BankCard removedBankCard = null;
            // Scans the whole list, so if several cards share the id, the last one is the one
            // removed.
            for (BankCard bankCard : list) {
                if (bankCard.getId().equals(id)) {
                    removedBankCard = bankCard;
                }
            }
            if (removedBankCard != null) {
                removedBankCard.setSelected(false);
                list.remove(removedBankCard);
            }
            // Removing the last card deletes the file instead of saving an empty list.
            if (list.size() == 0) {
                FileUtils.deleteObject(context, "KEY_BIND_CARS");
            } else {
                // The first remaining card becomes the selected one even when the id matched
                // nothing. For example, deleting B from [A, B, C] saves [A, C] with A selected.
                list.get(0).setSelected(true);
                BankBindCardsData data = BankBindCardsData.getInstance();
                data.setBindBankCards(list);
                FileUtils.saveObject(context, "KEY_BIND_CARS", data, false);
            }
        }
    }

    /**
     * Keeps the screen so that PaymentInfo.closeSavedActivity can close it when the flow ends.
     */
    public static void saveCurrentActivity(String activityTag, Activity activity) {
        // Held as a SoftReference, so a stored screen can still be reclaimed. A second save under
        // the same tag replaces the first.
        PaymentInfo.getInstance().getActivityMap().put(activityTag, new SoftReference<>(activity));
    }

    /**
     * 认证成功,识别失败：选好的银行继续添加银行卡的流程
     */
    public static void authSuccessAndIdentiFailProcess(Activity activity, String entrance, SupportBank supportBank) {
        // Result code "004" sends RESULT_OK back to the caller and closes this screen instead of
        // continuing.
        if (supportBank.getResultId() != null && supportBank.getResultId().equals("004")) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            Intent intent = null;
            // The recharge and pay entrances go to PayOrRechargeActivity; the withdraw and
            // card-list entrances go to ReservedPhoneActivity. Each gets the chosen bank.
            if ("WALLET_LL_RECHARGE".equals(entrance) || "LL_PAY".equals(entrance)) {
                intent = new Intent(activity, PayOrRechargeActivity.class);
                intent.putExtra("SUPPORT_SELECT_BANK_CARD", supportBank);
            } else if ("WALLET_WITHDRAW".equals(entrance) || "WALLET_MY_BANK_CARD".equals(entrance)) {
                intent = new Intent(activity, ReservedPhoneActivity.class);
                intent.putExtra("SUPPORT_SELECT_BANK_CARD", supportBank);
            } else if ("FORGET_PAY_PASSWORD".equals(entrance)) {
                // The forgot-password entrance closes the saved screens before opening the detail
                // step.
                PaymentInfo.getInstance().closeSavedActivity();
                intent = new Intent(activity, ForgetPayPwdDetailActivity.class);
                intent.putExtra("SUPPORT_SELECT_BANK_CARD", supportBank);
            }
            // An unknown or null entrance leaves intent null, so nothing starts.
            if (intent != null) {
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 实名认证成功后接口处理转跳至不同页面
     */
    public static void authAndIdentiSuccessProcess(final Context context, final String entrance, final SupportBank bank) {
        // The recharge, pay, withdraw and card-list entrances all open ReservedPhoneActivity with
        // the identified bank; they differ only in their branches.
        if ("WALLET_LL_RECHARGE".equals(entrance)) {
            Intent intent = new Intent(context, ReservedPhoneActivity.class);
            intent.putExtra("SUPPORT_SELECT_BANK_CARD", bank);
            context.startActivity(intent);
        } else if ("LL_PAY".equals(entrance)) {
            Intent intent = new Intent(context, ReservedPhoneActivity.class);
            intent.putExtra("SUPPORT_SELECT_BANK_CARD", bank);
            context.startActivity(intent);
        } else if ("WALLET_WITHDRAW".equals(entrance) || "WALLET_MY_BANK_CARD".equals(entrance)) {
            Intent intent = new Intent(context, ReservedPhoneActivity.class);
            intent.putExtra("SUPPORT_SELECT_BANK_CARD", bank);
            context.startActivity(intent);
        } else if ("FORGET_PAY_PASSWORD".equals(entrance)) {
            // Here the whole activity flow is closed, whereas authSuccessAndIdentiFailProcess
            // closes only the saved screens.
            PaymentInfo.getInstance().closeActivityFlow();
            Intent intent = new Intent(context, ForgetPayPwdDetailActivity.class);
            intent.putExtra("SUPPORT_SELECT_BANK_CARD", bank);
            context.startActivity(intent);
        }
    }

    public static void addBankCard(final Context context,final View rootView, final SupportBank supportBank, final String entrance) {
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        MobilePayResClient.getInstance().addBankCard(supportBank, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onSuccess(com.lanvitor.android.sdk.wallet.api.Response iModel) {
                loadingDialog.dismiss();
                // On the forgot-password path, the new card leads straight to setting a new
                // password, and nothing follows its success.
                if ("FORGET_PAY_PASSWORD".equals(entrance)) {
                    PasswordHelper.showDirectModifyPassWord(rootView, new PasswordHelper.VerifyPwdAdapter() {
                        @Override
                        public void onVerifyNewPwdSuccess() {
                        }
                    });
                } else {
                    // Otherwise a second request checks for a password. r_code true continues to
                    // the entrance with the new card; false requires setting a password first.
                    MobilePayResClient.getInstance().hasPassword(new AbstractRestClient.ResponseCallBack() {
                        @Override
                        public void onSuccess(com.lanvitor.android.sdk.wallet.api.Response iModel) {
                            JSONObject jsonObject = (JSONObject)iModel.getData();
                            if (jsonObject.optBoolean("r_code")) {
                                jumpByEntrance(context, null, supportBank);
                            } else {
                                PasswordHelper.showSetPassWord(rootView, new PasswordHelper.OnResultListener() {
                                    @Override
                                    public void onSuccess() {
                                        jumpByEntrance(context, null, supportBank);
                                    }

                                    @Override
                                    public void onFailed() {
                                        ToastUtil.show("设置密码失败");
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailure(com.lanvitor.android.sdk.wallet.api.Response iModel, Throwable throwable) {
                            NetworkToastUtil.showResponseMessage(iModel, throwable, "查询是否有密码失败");
                        }
                    });
                }
            }

            @Override
            public void onFailure(com.lanvitor.android.sdk.wallet.api.Response iModel, Throwable throwable) {
                loadingDialog.dismiss();
                NetworkToastUtil.showResponseMessage(iModel, throwable, "网路异常，绑定失败");
            }
        });
    }

    /**
     * Same dialog without retry mode.
     */
    public static ConfirmDialog showForgetPwdDialog(final Context context, String mMessage, int mFailCount) {
        return showForgetPwdDialog(context, mMessage, mFailCount, false);
    }

    /**
     * @param context
     * @param mMessage 文案
     * @param mFailCount 失败次数
     * @param retryable
     */
    public static ConfirmDialog showForgetPwdDialog(final Context context, String mMessage, int mFailCount, boolean retryable) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.setMessage(mMessage);
        // Fewer than 5 failures, for example 4, give retry and forgot-password buttons. At 5 or
        // more, only an acknowledge button is shown.
        if (mFailCount < 5) {
            confirmDialog.setLeftButton("重试", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.setRightButton("忘记密码", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The right-button listener is read at click time, so a listener set on the
                    // returned dialog after this call still runs before ForgetPayPasswordActivity
                    // opens.
                    if (confirmDialog.getOnRightBtnPressedListener() != null) {
                        confirmDialog.getOnRightBtnPressedListener().onPressed();
                    }
                    ForgetPayPasswordActivity.open(context);
                }
            });
        } else {
            confirmDialog.setLeftButton("知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                }
            });
        }
        confirmDialog.show();
        return confirmDialog;
    }
}
