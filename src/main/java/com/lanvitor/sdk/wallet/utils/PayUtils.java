/*
 * Static helpers that run the wallet's payment, recharge, real-name check and bank-card binding
 * flows. Each public entry point shows a loading dialog and starts a network request, and its
 * callback then opens the next screen, starts a further request, or reports a result through the
 * PaymentInfo singleton. mobilePay and requestPaymentQuery read the PayPrepareInfo held in
 * PaymentInfo. Results go out through notifyAllPaymentIsSuccess/notifyAllPaymentIsFailed and
 * closeSavedActivity, which act on activities registered with saveCurrentActivity. Card-binding
 * methods take an entrance string that chooses the channel code and the next activity, while
 * jumpByEntrance reads the entrance from the SharedPreferences key KEY_WALLET_ENTRANCE_AND_PAY
 * instead. The WeChat API object and the last payment-query result list are static fields shared
 * by every caller.
 */
package com.lanvitor.sdk.wallet.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.fenvetix.cashier.ui.core.BusinessListener;
import com.fenvetix.cashier.ui.core.FenvetixPayment;
import com.lanvitor.sdk.WalletSdk;
import com.lanvitor.sdk.wallet.R;
import com.lanvitor.sdk.wallet.activity.AddBankCardActivity;
import com.lanvitor.sdk.wallet.activity.BindBankcardAuthActivity;
import com.lanvitor.sdk.wallet.activity.ForgetPayPwdDetailActivity;
import com.lanvitor.sdk.wallet.activity.ForgetPayPwdListActivity;
import com.lanvitor.sdk.wallet.activity.IdentityVerifyActivity;
import com.lanvitor.sdk.wallet.activity.MyBankCardListActivity;
import com.lanvitor.sdk.wallet.activity.NewChargeMethodActivity;
import com.lanvitor.sdk.wallet.activity.NewWithdrawActivity;
import com.lanvitor.sdk.wallet.activity.PayActivity;
import com.lanvitor.sdk.wallet.activity.PayOrRechargeActivity;
import com.lanvitor.sdk.wallet.activity.ReservedPhoneActivity;
import com.lanvitor.sdk.wallet.activity.SeparateOrdersActivity;
import com.lanvitor.sdk.wallet.activity.SupportBankActivity;
import com.lanvitor.sdk.wallet.activity.WebViewActivity;
import com.lanvitor.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.sdk.wallet.api.AuthenticateRestClient;
import com.lanvitor.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.sdk.wallet.api.PrepayResClient;
import com.lanvitor.sdk.wallet.api.Response;
import com.lanvitor.sdk.wallet.api.model.BankBindCardsData;
import com.lanvitor.sdk.wallet.api.model.BankCard;
import com.lanvitor.sdk.wallet.api.model.BaseWallet;
import com.lanvitor.sdk.wallet.api.model.IdentifyBankCard;
import com.lanvitor.sdk.wallet.api.model.LianLPayResult;
import com.lanvitor.sdk.wallet.api.model.ListResult;
import com.lanvitor.sdk.wallet.api.model.PayPrepareInfo;
import com.lanvitor.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.sdk.wallet.api.model.SupportBank;
import com.lanvitor.sdk.wallet.api.model.Transaction;
import com.lanvitor.sdk.wallet.dialogs.LoadingPayDialog;
import com.lanvitor.sdk.wallet.network.ServiceAccessor;
import com.lanvitor.sdk.wallet.network.response_data.RealNameInfoDTO;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.ext.bean.StdResponse;

public class PayUtils {

    /**
     * Kept only in source and declares no elements, so it adds no check at compile time or at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayerType {
    }
    public final static String PAYER_TYPE_CHENIU_USER = "cheniu_user";
    public final static String PAYER_TYPE_PLATFORM_USER = "platform_user";
    public final static String PAYER_TYPE_FENGCHE_CUSTOMER = "fengche_customer";
    public final static String PAYER_TYPE_FENGCHE_BUSINESS = "fengche_business";
    public final static String PAYER_TYPE_AUCTION_SHOP = "auction_shop";
    public final static String PAYER_TYPE_FENGCHE_SHOP = "fengche_shop";

    /**
     * Like PayerType, this is source-only and has no elements, so it constrains nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface WalletChannel {

    }

    public static final String WALLET_CHANNEL_CASH = "cash";
    public static final String WALLET_CHANNEL_MAINTENANCE = "maintenance";
    /**
     * Both URLs are concatenated once, during class initialisation, from the domain constant and
     * the protocol scheme.
     */
    public static final String callBackUrl = Constant.SERVER_DOMAIN_AUCTION + "/api/v6/recharges/deposit_success";
    /**
     * mobilePay declares a local variable with this same name but a different path (payment/ok),
     * which shadows this field inside that method.
     */
    public static final String successCallbackUrl = CheniuProtocolProcessor.getScheme() + "://webview/wallet/back";
    /**
     * Created on the first call to getCheniuWXAPI and then reused by every later caller for the
     * life of the process.
     */
    private static IWXAPI wxApi = null;

    /**
     * Returns the cached WeChat API and builds it on the first call; isSupportWeixinPay and both
     * WeChat payment paths go through here, so they share one registered instance.
     */
    public static IWXAPI getCheniuWXAPI(Context context) {
        if (wxApi == null) {
            // Uses the application context, so the cached object does not keep the first caller's
            // activity alive.
            wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
            // Registration with the configured app id runs only when the object is created, so it
            // happens once per process.
            wxApi.registerApp(WalletSdk.getWeiXinPayParam().app_id);
        }
        return wxApi;
    }

    /**
     * 充值
     * @param activityContext
     * @param customerCode 客户端的订单号，不可重复,唯一
     * @param payChannel 支付渠道:WEIXIN  ALIPAY
     * @param mobile 手机号
     * @param rejuCurValue 充值金额
     */
    public static void mobileRecharge(final Context activityContext,
                                      final String customerCode,
                                      final String payChannel,
                                      final String mobile,
                                      final String rejuCurValue) {
        // Both callbacks dismiss this dialog before doing anything else, so it never outlives the
        // request.
        final LoadingDialog dialog = new LoadingDialog(activityContext);
        dialog.show();
        // The same payChannel string that chose the request is passed on to payForRecharge, which
        // reads WeChat prepay fields or the Alipay order_info from the response data.
        MobilePayResClient.getInstance(activityContext).mobileRecharge(activityContext, payChannel, "10103", mobile, customerCode, rejuCurValue, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable throwable) {
                dialog.dismiss();
                NetworkToastUtil.showResponseMessage(response, throwable, "充值失败");
            }

            @Override
            public void onSuccess(Response response) {
                dialog.dismiss();
                payForRecharge(activityContext, payChannel, response);
            }
        });
    }

    /**
     * Marks the payment purpose as 2, where startPaymentByChannel uses 1. Channel codes 3 (WeChat)
     * and 4 (Alipay) are the same in both methods. A channel other than WEIXIN or ALIPAY records
     * only the purpose and launches nothing.
     */
    private static void payForRecharge(final Context activityContext, final String payChannel, Response response) {
        PaymentInfo.getInstance().setPurpose(2);
        // TextUtils.equals is null-safe, so a null channel matches neither branch.
        if (TextUtils.equals(payChannel, "WEIXIN")) {// 微信支付
            PaymentInfo.getInstance().setPayChannel(3);

            // Copies the server's prepay fields into the WeChat request. optString yields an empty
            // string for a missing key, so an absent field is sent as empty rather than failing
            // here.
            JSONObject jsonObject = (JSONObject) response.getData();
            PayReq req = new PayReq();
            req.appId = WalletSdk.getWeiXinPayParam().app_id;
            req.partnerId = WalletSdk.getWeiXinPayParam().mch_id;
            req.prepayId = jsonObject.optString("prepayid");
            req.packageValue = jsonObject.optString("package");
            req.nonceStr = jsonObject.optString("nonce_str");
            req.timeStamp = jsonObject.optString("timestamp");
            req.sign = jsonObject.optString("sign");
            getCheniuWXAPI(activityContext).sendReq(req);
        } else if (TextUtils.equals(payChannel, "ALIPAY")) {// 支付宝支付
            PaymentInfo.getInstance().setPayChannel(4);

            JSONObject jsonObject = (JSONObject) response.getData();
            // Alipay is launched only when the response has data. Otherwise the method returns
            // quietly and reports no failure.
            if (jsonObject != null) {
                String orderInfo = jsonObject.optString("order_info");
                AliPayHelper aliPay = new AliPayHelper(activityContext);
                aliPay.pay(orderInfo);
            }
        }
    }

    /**
     * 是否支持微信支付
     *
     * @return 0 支持，-1 未安装微信，-2 微信版本不支持
     */
    public static int isSupportWeixinPay(Context context) {
        // The install check comes first, so a device without WeChat gets -1 and never reaches the
        // API-support check.
        IWXAPI api = getCheniuWXAPI(context);
        if (!api.isWXAppInstalled()) {
            return -1;
        }
        if (!api.isWXAppSupportAPI()) {
            return -2;
        }
        return 0;
    }


    /**
     * 先在统一订单中心注册订单，再创建交易并按支付渠道发起支付
     *
     * @param payer 支付人
     * @param token 支付渠道
     * @param type
     */
    public static void mobilePay(final Context activityContext,
                                 final String payer,
                                 final String token,
                                 final String type,
                                 BusinessListener businessListener) {
        // Both dialogs are created, but only one is shown. BALANCE uses LoadingPayDialog, which
        // later switches to a result icon; every other token uses the plain LoadingDialog. Both
        // dialogs are non-cancelable while the requests run.
        final LoadingDialog loadingDialog = new LoadingDialog(activityContext);
        final LoadingPayDialog loadingDialogSuccess = new LoadingPayDialog(activityContext);
        if (TextUtils.equals("BALANCE", token)) {
            loadingDialogSuccess.setMessage("正在支付");
            loadingDialogSuccess.setCancelable(false);
            loadingDialogSuccess.show();
        } else {
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }

        // The singleton is captured here, and the inner callback reads getPayPrepareInfo again
        // when the second request starts.
        final PaymentInfo paymentInfo = PaymentInfo.getInstance();
        PayPrepareInfo payPrepareInfo = paymentInfo.getPayPrepareInfo();
        final String payType = type;
        final String paytoken = token;
        // Shadows the static successCallbackUrl, so mobilePay sends the payment/ok path and not
        // wallet/back.
        final String successCallbackUrl = CheniuProtocolProcessor.getScheme() + "://webview/payment/ok";

        // Step one sends the fee and outer trade number from PayPrepareInfo. Only when it succeeds
        // does step two, MobilePayResClient.mobilePay, create the transaction.
        PrepayResClient.getInstance().payForOrder(activityContext, payPrepareInfo.getFee(),
                payPrepareInfo.getOuter_trade_no(), payType, "",
                "", new AbstractRestClient.ResponseCallBack() {
                    @Override
                    public void onFailure(Response response, Throwable throwable) {
                        // On a step-one failure with BALANCE, the fail icon shows and closes
                        // itself after one second. The failure notification below fires at once,
                        // because no dismiss listener is set on this path.
                        if (TextUtils.equals("BALANCE", paytoken)) {
                            showPayResult(loadingDialogSuccess, R.string.cashier_pay_faile);
                        } else {
                            loadingDialog.dismiss();
                        }

                        NetworkToastUtil.showResponseMessage(response, throwable, "统一订单中心注册失败");
                        PaymentInfo.getInstance().notifyAllPaymentIsFailed();
                    }

                    @Override
                    public void onSuccess(Response response) {
                        MobilePayResClient.getInstance(activityContext).mobilePay(activityContext, payer, successCallbackUrl, payType, paytoken, paymentInfo.getPayPrepareInfo(), new AbstractRestClient.ResponseCallBack() {
                            @Override
                            public void onFailure(Response response, Throwable throwable) {
                                if (TextUtils.equals("BALANCE", paytoken)) {
                                    showPayResult(loadingDialogSuccess, R.string.cashier_pay_faile);
                                    // showPayResult has already scheduled the dismiss one second
                                    // later, so this listener is attached in time. The failure
                                    // notification waits until the user has seen the fail icon.
                                    loadingDialogSuccess.setOnDismissListener(new LoadingPayDialog.OnDismissListener() {

                                        @Override
                                        public void onDismiss() {
                                            PaymentInfo.getInstance().notifyAllPaymentIsFailed();
                                        }
                                    });
                                } else {
                                    // Non-BALANCE tokens show no result icon, so the dialog closes
                                    // and the failure is reported at once.
                                    loadingDialog.dismiss();
                                    PaymentInfo.getInstance().notifyAllPaymentIsFailed();
                                }

                                NetworkToastUtil.showResponseMessage(response, throwable, "创建交易失败");
                            }

                            @Override
                            public void onSuccess(Response response) {
                                // The guard is needed because this dialog was never shown when the
                                // token is BALANCE.
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                // A false return means no external SDK was launched. This is how
                                // "BALANCE" (or any unrecognised token) is treated as paid at
                                // once, with a success icon and success notification. For FENVETIX,
                                // WEIXIN and ALIPAY the result comes later from those SDKs.
                                if (!startPaymentByChannel(activityContext, paytoken, response, businessListener)) {
                                    showPayResult(loadingDialogSuccess, R.string.cashier_pay_success);
                                    // Same timing as the failure path: success is reported only
                                    // after the success icon has been dismissed one second later.
                                    loadingDialogSuccess.setOnDismissListener(new LoadingPayDialog.OnDismissListener() {

                                        @Override
                                        public void onDismiss() {
                                            PaymentInfo.getInstance().notifyAllPaymentIsSuccess();
                                        }
                                    });
                                }
                            }
                        });

                    }
                });
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one, such as the request callbacks here. A payResult other than the two known strings leaves
     * the icon and message unchanged, but the dialog is still dismissed after the delay.
     */
    private static void showPayResult(final LoadingPayDialog loadingDialog, int payResult) {
        Handler mHandler = new Handler();
        if (payResult == R.string.cashier_pay_faile) {
            loadingDialog.setIcon(R.drawable.ic_pay_fail);
            loadingDialog.setMessage(R.string.cashier_pay_faile);
        } else if (payResult == R.string.cashier_pay_success) {
            loadingDialog.setIcon(R.drawable.ic_pay_sucess);
            loadingDialog.setMessage(R.string.cashier_pay_success);
        }

        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        };
        // Dismisses the dialog after 1000 ms, which also fires any OnDismissListener the caller
        // attaches right after this call.
        mHandler.postDelayed(runnable, 1000);
    }

    /**
     * Starts the external payment for the given channel and returns true when the channel is
     * FENVETIX, WEIXIN or ALIPAY. Purpose 1 is recorded before the channel check, so it is set even
     * when false is returned.
     */
    private static boolean startPaymentByChannel(final Context activityContext, final String payChannel, Response response, BusinessListener businessListener) {
        boolean isStartProcess = false;
        PaymentInfo.getInstance().setPurpose(1);
        if (TextUtils.equals(payChannel, "FENVETIX")) { // 拉卡拉支付
            isStartProcess = true;
            PaymentInfo.getInstance().setPayChannel(2);
            // The response model must be a Transaction; its secret is the only value passed to the
            // Fenvetix SDK.
            Transaction transaction = (Transaction) response.getModel();
            // Without a BusinessListener the Fenvetix SDK is not started, yet the method still
            // returns true, so the caller shows no success state either.
            if (businessListener != null) {

                Log.d("PayUtils", "调用拉卡拉sdk中。。。");
                FenvetixPayment.getInstance().startPayment(activityContext, businessListener,
                        transaction.getSecret());
            }
        } else if (TextUtils.equals(payChannel, "WEIXIN")) {// 微信支付
            isStartProcess = true;
            PaymentInfo.getInstance().setPayChannel(3);
            // Builds the same PayReq field mapping as payForRecharge. Only the purpose differs,
            // because it was set to 1 above.
            JSONObject jsonObject = (JSONObject) response.getData();
            PayReq req = new PayReq();
            req.appId = WalletSdk.getWeiXinPayParam().app_id;
            req.partnerId = WalletSdk.getWeiXinPayParam().mch_id;
            req.prepayId = jsonObject.optString("prepayid");
            req.packageValue = jsonObject.optString("package");
            req.nonceStr = jsonObject.optString("nonce_str");
            req.timeStamp = jsonObject.optString("timestamp");
            req.sign = jsonObject.optString("sign");
            getCheniuWXAPI(activityContext).sendReq(req);
        } else if (TextUtils.equals(payChannel, "ALIPAY")) {// 支付宝支付
            // For Alipay the method still returns true when the response has no data, even though
            // no SDK is launched.
            PaymentInfo.getInstance().setPayChannel(4);
            isStartProcess = true;
            JSONObject jsonObject = (JSONObject) response.getData();
            if (jsonObject != null) {
                String orderInfo = jsonObject.optString("order_info");
                AliPayHelper aliPay = new AliPayHelper(activityContext);
                aliPay.pay(orderInfo);
            }
        }

        return isStartProcess;
    }


    /**
     * Asks the server for the status of the current outer trade number (type INSTANT). The query
     * is what ends the flow: it notifies listeners, closes the saved activities and finishes the
     * given activity.
     */
    public static void requestPaymentQuery(final Activity activity) {
        PaymentInfo paymentInfo = PaymentInfo.getInstance();
        PayPrepareInfo payPrepareInfo = paymentInfo.getPayPrepareInfo();
        MobilePayResClient.getInstance(activity).paymentQuery(activity, payPrepareInfo.getOuter_trade_no(), "INSTANT",
                new AbstractRestClient.ResponseCallBack() {
                    @Override
                    public void onSuccess(Response response) {
                        final ListResult listResult = (ListResult) response.getModel();
                        // Shared static list: its contents are replaced on each successful query,
                        // so it holds only the latest results.
                        lianLPayResults.clear();
                        lianLPayResults.addAll(listResult.getList());
                        // Acts only when exactly one record comes back. With zero or several
                        // records nothing is notified and the activity stays open.
                        if (lianLPayResults.size() == 1) {
                            LianLPayResult lianLPayResult = lianLPayResults.get(0);
                            if (lianLPayResult != null) {
                                // Any status other than TRADE_FINISHED, null included, is reported
                                // as a failure, but both outcomes close the saved activities and
                                // finish the activity in the same way.
                                if ("TRADE_FINISHED".equals(lianLPayResult.getTrade_status())) {
                                    PaymentInfo.getInstance().notifyAllPaymentIsSuccess();
                                    PaymentInfo.getInstance().closeSavedActivity();
                                    activity.finish();
                                } else {
                                    PaymentInfo.getInstance().notifyAllPaymentIsFailed();
                                    PaymentInfo.getInstance().closeSavedActivity();
                                    activity.finish();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Response response, Throwable throwable) {
                        // A failed query only shows a toast. No success or failure notification is
                        // sent, so listeners keep waiting.
                        NetworkToastUtil.showResponseMessage(response, throwable, "获取数据失败");
                    }
                });
    }

    /**
     * Static storage for requestPaymentQuery results, kept between calls.
     */
    private static List<LianLPayResult> lianLPayResults = new ArrayList<>();

    /**
     * Fetches the prepare info for the product and opens PayActivity with it as the serialized
     * pay_prepare extra. A failed fetch only shows a toast.
     */
    public static void moveToPayActivity(final Context context, String productType, String productId, String appId, String outTradeNo, boolean byH5, final String topRightBtnContent) {
        PaymentInfo paymentInfo = PaymentInfo.getInstance();
        // The H5 flag is stored before the request, so it stays set even if the request fails.
        paymentInfo.setPaymentCreatedByH5(byH5);

        final LoadingDialog dialog = new LoadingDialog(context);
        PrepayResClient.getInstance().preparePay(context, productType, productId, appId, outTradeNo, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onSuccess(Response response) {
                dialog.dismiss();
                PayPrepareInfo payPrepareInfo = (PayPrepareInfo) response.getModel();
                // This custom entry is added before the object is serialized into the bundle, so
                // PayActivity receives it.
                payPrepareInfo.getCustomDataMap().put("KEY_TYPE_PAY_PAEPARE", "TYPE_PAY_PREPARE_DESPOIST");
                Intent intent = new Intent(context, PayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("pay_prepare", payPrepareInfo);
                // The extra is added only when it is non-null, so the receiver sees no key at all,
                // rather than a null value, when no content is given.
                if (topRightBtnContent != null) {
                    bundle.putString("top_right_btn_content", topRightBtnContent);
                }
                intent.putExtras(bundle);
                context.startActivity(intent);
            }

            @Override
            public void onFailure(Response response, Throwable throwable) {
                dialog.dismiss();
                NetworkToastUtil.showResponseMessage(response, throwable, "查询业务数据失败");
            }
        });
    }

    /**
     * Thin delegate; SeparateOrdersActivity handles the start itself.
     */
    public static void moveToSeparateActivity(final Context context, String productType, String productId, String appId) {
        SeparateOrdersActivity.start(context, productType, productId, appId);
    }

    /**
     * Delegates to SeparateOrdersActivity.finishIfExists, which decides what happens when no
     * instance is open.
     */
    public static void tryToFinishSeparateActivity() {
        SeparateOrdersActivity.finishIfExists();
    }

    /**
     * This overload passes null for the third start argument.
     */
    public static void moveToRechargeActivity(Context context, String fixRecharge) {
        NewChargeMethodActivity.start(context, fixRecharge, null);
    }

    public static void moveToRechargeActivity(Context context, String fixRecharge, String bizZhe) {
        NewChargeMethodActivity.start(context, fixRecharge, bizZhe);
    }

    /**
     * Checks real-name status without a loading dialog. entrance is used only if the user is
     * authenticated, and is then forwarded to requestHasBindCard.
     */
    public static void checkAuth(final Context context, final String entrance) {
        ServiceAccessor
                .getWalletSpayService()
                .getRealNameInfo()
                .enqueue(new Callback<StdResponse<RealNameInfoDTO>>() {
                    @Override
                    public void onResponse(Call<StdResponse<RealNameInfoDTO>> call, retrofit2.Response<StdResponse<RealNameInfoDTO>> response) {
                        // An error response with no body or no data shows the same message as
                        // onFailure.
                        if (response.body() == null || response.body().getData() == null) {
                            Toast.makeText(context, "很抱歉，系统在开小差，请稍后再试～", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Authenticated users go on to the bound-card check. Others open
                        // BindBankcardAuthActivity without the baseWallet extra that
                        // checkAuthBankCard adds.
                        if (response.body().getData().isAuthenticated()) {
                            //认证成功
                            requestHasBindCard(context, entrance);

                        } else {
                            context.startActivity(new Intent(context, BindBankcardAuthActivity.class));
                        }
                    }

                    @Override
                    public void onFailure(Call<StdResponse<RealNameInfoDTO>> call, Throwable t) {
                        Toast.makeText(context, "很抱歉，系统在开小差，请稍后再试～", Toast.LENGTH_SHORT).show();
                        Log.e("PayUtils", "获取当前用户是否是实名认证错误", t);
                    }
                });
    }

    /**
     * Same check as the overload above, but with a loading dialog that both callbacks dismiss
     * first. Success is broadcast as an EventBus Message instead of opening a screen.
     */
    public static void checkAuth(final Context context) {
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        ServiceAccessor
                .getWalletSpayService()
                .getRealNameInfo()
                .enqueue(new Callback<StdResponse<RealNameInfoDTO>>() {
                    @Override
                    public void onResponse(Call<StdResponse<RealNameInfoDTO>> call, retrofit2.Response<StdResponse<RealNameInfoDTO>> response) {
                        loadingDialog.dismiss();
                        if (response.body() == null || response.body().getData() == null) {
                            Toast.makeText(context, "很抱歉，系统在开小差，请稍后再试～", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (response.body().getData().isAuthenticated()) {
                            Message message = new Message();
                            // sendApply posts the same what value on success, so a subscriber
                            // cannot tell from the message which of the two sent it.
                            message.what = 100;
                            EventBus.getDefault().post(message);
                        } else {
                            context.startActivity(new Intent(context, BindBankcardAuthActivity.class));
                        }
                    }

                    @Override
                    public void onFailure(Call<StdResponse<RealNameInfoDTO>> call, Throwable t) {
                        loadingDialog.dismiss();
                        Toast.makeText(context, "很抱歉，系统在开小差，请稍后再试～", Toast.LENGTH_SHORT).show();
                        Log.e("PayUtils", "获取当前用户是否是实名认证错误", t);
                    }
                });
    }

    /**
     * Does nothing when wallet is null. Otherwise, after a real-name check, it routes by card
     * count and password state: to jumpByEntrance, to password entry or setup, to
     * AddBankCardActivity, or to the auth screen.
     */
    public static void checkAuthBankCard(final Context context, final View popWindowView, BaseWallet wallet) {
        if (wallet != null) {
            ServiceAccessor
                    .getWalletSpayService()
                    .getRealNameInfo()
                    .enqueue(new Callback<StdResponse<RealNameInfoDTO>>() {
                        @Override
                        public void onResponse(Call<StdResponse<RealNameInfoDTO>> call, retrofit2.Response<StdResponse<RealNameInfoDTO>> response) {
                            if (response.body() == null || response.body().getData() == null) {
                                ToastUtils.show("很抱歉，系统在开小差，请稍后再试～");
                                return;
                            }
                            if (response.body().getData().isAuthenticated()) {
                                // bank_card_count is held as a string; Integer.parseInt throws
                                // NumberFormatException inside this callback for a null or
                                // non-numeric value.
                                if (Integer.parseInt(wallet.getBank_card_count()) > 0) {
                                    //认证成功
                                    if (!wallet.isHas_pwd()) {
                                        // With cards but no password, the user must set one before
                                        // jumpByEntrance runs; onFailed does nothing, so the user
                                        // stays where they are.
                                        PasswordHelper.showSetPassWord(popWindowView, new PasswordHelper.OnResultListener() {
                                            @Override
                                            public void onSuccess() {
                                                jumpByEntrance(context, null);
                                            }

                                            @Override
                                            public void onFailed() {
                                            }
                                        });
                                    } else {
                                        jumpByEntrance(context, null);
                                    }
                                } else {
                                    if (wallet.isHas_pwd()) {
                                        // With no card but an existing password, the current
                                        // password is verified first, and the card screen opens
                                        // only after that.
                                        PasswordHelper.showInputPassWord(popWindowView, new PasswordHelper.VerifyPwdAdapter() {
                                            @Override
                                            public void onVerifyCurrentPwdSuccess(String password) {
                                                Intent intent = new Intent(context, AddBankCardActivity.class);
                                                // Passes the verified password to
                                                // AddBankCardActivity together with a flag saying it
                                                // was already entered.
                                                intent.putExtra("KEY_HAS_INPUT_PASSWORD", true);
                                                intent.putExtra("KEY_PASSWORD", password);
                                                context.startActivity(intent);
                                                // Finishes the caller only when it is the auth
                                                // screen, which removes that screen from the back
                                                // stack once the card screen opens.
                                                if (context instanceof BindBankcardAuthActivity) {
                                                    ((BindBankcardAuthActivity) context).finish();
                                                }
                                            }
                                        });
                                    } else {
                                        context.startActivity(new Intent(context, AddBankCardActivity.class));
                                        if (context instanceof BindBankcardAuthActivity) {
                                            ((BindBankcardAuthActivity) context).finish();
                                        }
                                    }
                                }
                            } else {
                                // Unauthenticated users open the auth screen with the wallet
                                // attached, unlike the checkAuth overloads.
                                Intent intent = new Intent(context, BindBankcardAuthActivity.class);
                                intent.putExtra("baseWallet", wallet);
                                context.startActivity(intent);
                            }
                        }

                        @Override
                        public void onFailure(Call<StdResponse<RealNameInfoDTO>> call, Throwable t) {
                            ToastUtils.show("很抱歉，系统在开小差，请稍后再试～");
                            Log.e("PayUtils", "获取当前用户是否是实名认证错误", t);
                        }
                    });
        }
    }


    /**
     * 根据不同场景跳转
     *
     * @param mContext
     */
    public static void jumpByEntrance(Context mContext, SupportBank supportBank) {
        // The default empty string matches no branch, so nothing happens. FORGET_PAY_PASSWORD,
        // which showForgetPwdDialog writes to this key, also matches no branch here.
        String entrance = (String) SharedPreferencesUtils.getParam(mContext, "KEY_WALLET_ENTRANCE_AND_PAY", "");
        if ("WALLET_WITHDRAW".equals(entrance)) {// 提现场景 跳转到提现界面
            // Saved activities are closed before the new screen starts. FLAG_ACTIVITY_CLEAR_TOP
            // then reuses an existing instance in the task and closes the activities above it.
            PaymentInfo.getInstance().closeSavedActivity();
            Intent intent = new Intent(mContext, NewWithdrawActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // The withdraw screen gets either the chosen card or the FROM_BANK_CARD flag, never
            // both.
            if (supportBank != null)
                intent.putExtra("SUPPORT_SELECT_BANK_CARD", supportBank);
            else {
                intent.putExtra("FROM_BANK_CARD", true);
            }
            mContext.startActivity(intent);
        } else if ("WALLET_MY_BANK_CARD".equals(entrance)) {// 我的银行卡列表
            Intent intent = new Intent(mContext, MyBankCardListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PaymentInfo.getInstance().closeSavedActivity();

            // The card list receives only the optional card and has no fallback flag.
            if (supportBank != null)
                intent.putExtra("SUPPORT_SELECT_BANK_CARD", supportBank);
            mContext.startActivity(intent);
        } else if ("WALLET_LL_RECHARGE".equals(entrance)) {
            PaymentInfo.getInstance().closeSavedActivity();
            Intent intent = new Intent(mContext, PayOrRechargeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        } else if ("LL_PAY".equals(entrance)) {
            PaymentInfo.getInstance().closeSavedActivity();
            // 支付 跳转到连连支付界面
            Intent intent = new Intent(mContext, PayOrRechargeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        }
    }

    /**
     * 是否绑定了银行卡
     */
    public static void requestHasBindCard(final Context context, final String entrance) {
        // The entrance is sent to the server with the query. The answer decides between
        // PayOrRechargeActivity and AddBankCardActivity.
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.show();
        MobilePayResClient
                .getInstance(context)
                .hasBindCard(context, entrance, new AbstractRestClient.ResponseCallBack() {
                    @Override
                    public void onFailure(Response response, Throwable throwable) {
                        dialog.dismiss();
                        NetworkToastUtil.showResponseMessage(response, throwable, "查询是否绑定失败");
                    }

                    @Override
                    public void onSuccess(Response response) {
                        dialog.dismiss();
                        JSONObject jsonObject = (JSONObject) response.getData();
                        // A missing has_bind key counts as false and leads to the add-card screen.
                        boolean hasBind = jsonObject.optBoolean("has_bind", false);
                        if (hasBind) {  // 已经绑定过银行卡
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
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        // Unlike the payment dialogs, the user can cancel this one, but the request keeps running
        // and its callback still runs.
        dialog.setCancelable(true);
        MobilePayResClient
                .getInstance(activity)
                .attestationCard(bankCard, new AbstractRestClient.ResponseCallBack() {
                    @Override
                    public void onFailure(Response response, Throwable throwable) {
                        dialog.dismiss();
                        // The throwable is not passed on, so the toast is built from the response
                        // and the fallback text only.
                        NetworkToastUtil.showResponseMessage(response, null, "绑定失败");
                    }

                    @Override
                    public void onSuccess(Response response) {
                        dialog.dismiss();
                        ToastUtils.show("绑定成功");
                        // The calling activity is finished only on success. After a failure it
                        // stays open for another try.
                        activity.finish();
                    }
                });
    }

    /**
     * Stores a soft reference under the tag, replacing any earlier entry with the same tag. The
     * map therefore does not by itself keep the activity strongly reachable.
     */
    public static void saveCurrentActivity(String activityTag, Activity activity) {
        SoftReference<Activity> softReference = new SoftReference<>(activity);
        PaymentInfo.getInstance().getActivityMap().put(activityTag, softReference);
    }

    /**
     * 申请认证
     *
     * @param context
     * @param entrance
     * @param parameters
     */
    public static void sendApply(Context context, final String entrance, Map<String, Object> parameters, final SupportBank supportBank) {
        // Submits the authentication form. On success it shows the server message, may close
        // screens, and always broadcasts the what-100 Message that checkAuth also posts.
        final LoadingDialog dialog = new LoadingDialog(context);
        dialog.show();
        AuthenticateRestClient.getIntance().applyAuthenticate(context, parameters, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onSuccess(Response response) {
                dialog.dismiss();
                // The server's message is shown with the extra argument 50 passed as-is.
                ToastUtils.show(response.getMessage(), 50);
                // entrance must be non-null because equals is called on it. For these three
                // entrances, context must be an Activity, because it is cast in order to finish
                // it.
                if (entrance.equals("WALLET_PAY") || entrance.equals("SET_PAY_PASSWORD") || entrance.equals("CONFIRM_PAY")) {
                    // 认证成功,关闭已保存的界面
                    PaymentInfo.getInstance().closeSavedActivity();
                    ((Activity) context).finish();
                }
                // Posted on every success, after any closing of screens.
                Message message = new Message();
                message.what = 100;
                EventBus.getDefault().post(message);
            }

            @Override
            public void onFailure(Response response, Throwable throwable) {
                dialog.dismiss();
                // Failures use the submit_failed string resource as the fallback text, not a
                // literal.
                NetworkToastUtil.showResponseMessage(response, throwable, R.string.submit_failed);
            }
        });
    }

    /**
     * 银行卡识别
     *
     * @param context
     * @param entrance
     * @param cache
     */
    public static void bankCardIdentify(final Context context, String entrance, final SupportBank cache) {
        // Identifies the card number held in cache through the channel derived from entrance.
        // cache must be non-null because its card number is read before the request.
        final LoadingDialog dialog = new LoadingDialog(context);
        dialog.show();
        // For example, entrance LL_PAY with pay_kind authpay gives lianlianC; see
        // getPayChannelCode.
        String channel = getPayChannelCode(entrance);
        MobilePayResClient.getInstance(context)
                .bankCardIdentify(context, cache.getCardNo(), channel, new AbstractRestClient.ResponseCallBack() {
                    @Override
                    public void onFailure(Response response, Throwable throwable) {
                        dialog.dismiss();
                        // The failure path reads "resultId" from the response data when there is
                        // any.
                        JSONObject jsonObject = response != null ? (JSONObject) response.getData() : null;
                        // When the failure has no response data, the code becomes an empty string,
                        // which matches no special case and is stored on cache.
                        String resultCode = jsonObject != null ? jsonObject.optString("resultId") : "";
                        NetworkToastUtil.showResponseMessage(response, throwable, "银行卡识别错误");
                        // Code 005 opens the cached supported-bank H5 page. Any other code is
                        // stored on cache, where moveToBankCardListActivity and
                        // authSuccessAndIdentiFailProcess later test for 004.
                        if ("005".equals(resultCode)) {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("url", cache.getSupppotBankH5());
                            context.startActivity(intent);
                        } else {
                            cache.setResultId(resultCode);
                        }
                    }

                    @Override
                    public void onSuccess(Response response) {
                        dialog.dismiss();
                        final IdentifyBankCard identifyBankCard = (IdentifyBankCard) response.getModel();
                        // A null model ends the flow silently after the dialog is dismissed.
                        if (identifyBankCard != null) {
                            // A new SupportBank combines the bank fields returned by the server
                            // with the user-entered data carried in cache: real name, password
                            // flag, password and ID number.
                            final SupportBank supportBank = new SupportBank();
                            supportBank.setName(identifyBankCard.getBank_name());
                            supportBank.setIconUrl(identifyBankCard.getIconUrl());
                            supportBank.setCardNo(identifyBankCard.getBank_num());
                            supportBank.setSingle_pay(identifyBankCard.getSingle_pay());
                            supportBank.setSingle_day(identifyBankCard.getSingle_day());
                            supportBank.setRealName(cache.getRealName());
                            supportBank.setHasInputPayPassword(cache.isHasInputPayPassword());
                            supportBank.setPwd(cache.getPwd());
                            // The ID number is copied only when cache has one, so it is otherwise
                            // left unset.
                            if (identifyBankCard != null && cache.getIdCardNum() != null) {
                                supportBank.setIdCardNum(cache.getIdCardNum());
                            }
                            authAndIdentiSuccessProcess(context, entrance, supportBank);
                        }
                    }
                });
    }

    /**
     * Maps entrance, and for LL_PAY also pay_kind, to a channel code. LL_PAY with quickpay gives
     * lianlianQ and with authpay gives lianlianC. WALLET_LL_RECHARGE always gives lianlianQ.
     * Anything else, null included, gives yinshangW.
     */
    private static String getPayChannelCode(String entrance) {
        String channel = "yinshangW";
        PaymentInfo paymentInfo = PaymentInfo.getInstance();
        // The prepare info is read on every call, but it is dereferenced only in the LL_PAY
        // branch.
        PayPrepareInfo payPrepareInfo = paymentInfo.getPayPrepareInfo();
        if ("LL_PAY".equals(entrance)) {
            if ("quickpay".equals(payPrepareInfo.getPay_kind())) {
                channel = "lianlianQ";
            } else if ("authpay".equals(payPrepareInfo.getPay_kind())) {
                channel = "lianlianC";
            } else {
                channel = "yinshangW";
            }
        } else if ("WALLET_LL_RECHARGE".equals(entrance)) {
            channel = "lianlianQ";
        } else {
            channel = "yinshangW";
        }
        return channel;
    }

    /**
     * 添加支持银行界面
     *
     * @param supportBank
     * @param context
     */
    public static void moveToBankCardListActivity(Context context, SupportBank supportBank, String entrance) {
        // Opens the supported-bank list with the card attached, either for a result or as a plain
        // launch.
        Intent intent = new Intent(context, SupportBankActivity.class);
        intent.putExtra("KEY_SUPPORT_BANK", supportBank);
        // Result code 004 starts the screen for a result with request code 1. context must then be
        // an Activity. authSuccessAndIdentiFailProcess answers that request with RESULT_OK.
        if (supportBank.getResultId() != null && supportBank.getResultId().equals("004")) {
            ((Activity) context).startActivityForResult(intent, 1);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * 添加到身份核对界面
     *
     * @param context
     * @param supportBank
     */
    public static void moveToIdentityVerifyActivity(Context context, SupportBank supportBank) {
        Intent intent = new Intent(context, IdentityVerifyActivity.class);
        intent.putExtra("KEY_SUPPORT_BANK", supportBank);
        context.startActivity(intent);
    }

    /**
     * 认证成功,识别失败
     *
     * @param activity
     * @param entrance
     * @param supportBank
     */
    public static void authSuccessAndIdentiFailProcess(Activity activity, String entrance, SupportBank supportBank) {
        // The 004 case ends by returning RESULT_OK to the activity that opened this screen with
        // startActivityForResult in moveToBankCardListActivity.
        if (supportBank.getResultId() != null && supportBank.getResultId().equals("004")) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            Intent intent = null;
            // An entrance not listed in these branches leaves intent null, so nothing is launched.
            if ("WALLET_LL_RECHARGE".equals(entrance) || "LL_PAY".equals(entrance)) {//余额充值场景
                intent = new Intent(activity, PayOrRechargeActivity.class);
                intent.putExtra("SUPPORT_SELECT_BANK_CARD", supportBank);
            } else if ("WALLET_WITHDRAW".equals(entrance) || "WALLET_MY_BANK_CARD".equals(entrance)) {
                intent = new Intent(activity, ReservedPhoneActivity.class);
                intent.putExtra("SUPPORT_SELECT_BANK_CARD", supportBank);
            } else if ("FORGET_PAY_PASSWORD".equals(entrance)) {
                // Forget-password closes the saved activities before opening the detail screen.
                // The other branches keep them open.
                PaymentInfo.getInstance().closeSavedActivity();
                intent = new Intent(activity, ForgetPayPwdDetailActivity.class);
                intent.putExtra("SUPPORT_SELECT_BANK_CARD", supportBank);
            }
            if (intent != null) {
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 认证成功,识别成功
     *
     * @param context
     * @param entrance
     * @param supportBank
     */
    public static void authAndIdentiSuccessProcess(Context context, String entrance, SupportBank supportBank) {
        // Recharge, pay, withdraw and my-card all open ReservedPhoneActivity with the same extra;
        // only forget-password goes elsewhere.
        if ("WALLET_LL_RECHARGE".equals(entrance)) {//余额充值场景
            Intent intent = new Intent(context, ReservedPhoneActivity.class);
            intent.putExtra("SUPPORT_SELECT_BANK_CARD", supportBank);
            context.startActivity(intent);
        } else if ("LL_PAY".equals(entrance)) {//支付场景
            Intent intent = new Intent(context, ReservedPhoneActivity.class);
            intent.putExtra("SUPPORT_SELECT_BANK_CARD", supportBank);
            context.startActivity(intent);
        } else if ("WALLET_WITHDRAW".equals(entrance) || "WALLET_MY_BANK_CARD".equals(entrance)) {
            Intent intent = new Intent(context, ReservedPhoneActivity.class);
            intent.putExtra("SUPPORT_SELECT_BANK_CARD", supportBank);
            context.startActivity(intent);
        } else if ("FORGET_PAY_PASSWORD".equals(entrance)) {// 忘记密码场景
            // Saved activities are closed first, as in authSuccessAndIdentiFailProcess.
            PaymentInfo.getInstance().closeSavedActivity();
            Intent intent = new Intent(context, ForgetPayPwdDetailActivity.class);
            intent.putExtra("SUPPORT_SELECT_BANK_CARD", supportBank);
            context.startActivity(intent);
        }
    }

    /**
     * Binds the card, then either goes straight to the new-password flow (forget-password) or asks
     * the server whether a pay password exists, before jumping by the stored entrance.
     */
    public static void addBankCard(final Context context, final View popWindowView, final SupportBank bankCardRequestModel, final String entrance) {
        final LoadingDialog dialog = new LoadingDialog(context);
        dialog.show();
        MobilePayResClient
                .getInstance(context)
                .addBankCard(bankCardRequestModel, new AbstractRestClient.ResponseCallBack() {

                    @Override
                    public void onSuccess(Response response) {
                        dialog.dismiss();
                        // Forget-password skips the has-password query and goes straight to
                        // setting a new password.
                        if ("FORGET_PAY_PASSWORD".equals(entrance)) {// 如果是忘记密码，需要直接去输入密码界面
                            PasswordHelper.showDirectModifyPassWord(popWindowView, new PasswordHelper.VerifyPwdAdapter() {
                                @Override
                                public void onVerifyNewPwdSuccess() {
                                    // Saved activities close only after the new password is
                                    // accepted.
                                    PaymentInfo.getInstance().closeSavedActivity();
                                }
                            });
                        } else {
                            // 成功后，需要走hasPwd已确定是否需要输入或设置密码
                            MobilePayResClient.getInstance(context).hasPassword(new AbstractRestClient.ResponseCallBack() {
                                @Override
                                public void onFailure(Response response, Throwable throwable1) {
                                    // The loading dialog has already been dismissed, so a failure
                                    // here only shows a toast and no jump happens.
                                    NetworkToastUtil.showResponseMessage(response, throwable1, "查询是否有密码失败");
                                }

                                @Override
                                public void onSuccess(Response response1) {
                                    JSONObject jsonObject = (JSONObject) response1.getData();
                                    // The answer comes from the r_code field read as a boolean. A
                                    // missing key counts as false, which leads to setting a
                                    // password.
                                    boolean hasPass = jsonObject.optBoolean("r_code");
                                    if (hasPass) {//如果有密码，添加银行卡成功后，直接返回之前界面
                                        jumpByEntrance(context, bankCardRequestModel);
                                    } else {
                                        // The jump happens only after a password is set
                                        // successfully. onFailed leaves the user on the current
                                        // screen.
                                        PasswordHelper.showSetPassWord(popWindowView, new PasswordHelper.OnResultListener() {
                                            @Override
                                            public void onSuccess() {
                                                jumpByEntrance(context, bankCardRequestModel);
                                            }

                                            @Override
                                            public void onFailed() {
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Response response, Throwable throwable) {
                        dialog.dismiss();
                        // The request failure is shown with its own fallback text, after the
                        // dialog is dismissed.
                        NetworkToastUtil.showResponseMessage(response, throwable, "网路异常，绑定失败");
                    }
                });
    }

    /**
     * 从本地文件中移除银行卡
     *
     * @param id
     * @param context
     */
    public static void deleteBankCardInFile(Context context, String id) {
        // Removes the card with the given id from the locally stored card list and keeps one card
        // selected. A missing file or a null list leaves storage untouched.
        BankBindCardsData bankBindCardsData = (BankBindCardsData) FileUtils.loadObject(context, "KEY_BIND_CARS");
        if (bankBindCardsData == null) {
            return;
        }
        List<BankCard> list = bankBindCardsData.getBindBankCards();
        if (list != null) {
            BankCard removedBankCard = null;
            // The loop does not stop at the first match, so if several cards share the id, only
            // the last one is removed.
            for (BankCard bankCard : list) {
                if (bankCard.getId().equals(id)) {
                    removedBankCard = bankCard;
                }
            }
            if (removedBankCard != null) {
                // The card is deselected before it is removed, so the object no longer reads as
                // selected.
                removedBankCard.setSelected(false);
                list.remove(removedBankCard);
            }
            // An emptied list deletes the stored object instead of saving an empty list.
            if (list.size() == 0) {
                FileUtils.deleteObject(context, "KEY_BIND_CARS");
            } else {
                // The first remaining card becomes selected. Removing A from [A(selected), B]
                // leaves [B] with B selected. If no id matched, the list is still re-saved with
                // its first card selected.
                list.get(0).setSelected(true);
                // 如果还有剩余卡，写入文件
                BankBindCardsData data = BankBindCardsData.getInstance();
                // The list is saved through the BankBindCardsData singleton, not through the
                // object loaded above.
                data.setBindBankCards(list);
                FileUtils.saveObject(context, "KEY_BIND_CARS", data, false);
            }

        }
    }
    
    /**
     * Builds and shows a password-error dialog whose buttons depend on remainCount, and returns it
     * so the caller can attach a right-button listener.
     */
    public static ConfirmDialog showForgetPwdDialog(Context context, String message, int remainCount){
    	final ConfirmDialog dialog = new ConfirmDialog(context);
		dialog.setMessage(message);
		// Below 5 the dialog offers Retry and Forgot password; at 5 or more it shows only an
		// acknowledge button. For example, 2 gives two buttons and 5 gives one.
		if(remainCount < 5){
			dialog.setLeftButton("重试", new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			}).setRightButton("忘记密码", new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The listener is read at click time, so one attached to the returned dialog
					// after this method returns is still called.
					if(dialog.getOnRightBtnPressedListener() != null){
						dialog.getOnRightBtnPressedListener().onPressed();
					}
					// 跳转到忘记密码页面
					SharedPreferencesUtils.setParam(context, "KEY_WALLET_ENTRANCE_AND_PAY", "FORGET_PAY_PASSWORD");
					// The entrance key is written before the launch, so flows that read
					// KEY_WALLET_ENTRANCE_AND_PAY later see FORGET_PAY_PASSWORD. This button does
					// not dismiss the dialog.
					context.startActivity(new Intent(context, ForgetPayPwdListActivity.class));
				}
			});
		}else{
			dialog.setLeftButton("知道了", new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		}
		// The dialog is shown before it is returned, so callers do not need to call show.
		dialog.show();
    	return dialog;
    }
}
