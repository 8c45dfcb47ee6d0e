/*
 * Handles a payment link from the web or RN layer. For a "dfc" scheme link whose last path segment
 * is "payment", it opens the wallet's recharge page when there is no orderCode, or the pay page
 * otherwise. It then waits for the local "sdk.wallet.pay.result" broadcast and posts the outcome
 * to RN as "getMoneyEvent", with result 0 for success, 1 for failure or 2 for cancel. The manager
 * and receiver are static, so one pending payment is tracked at a time, and a new call unregisters
 * the previous receiver before registering its own.
 */
package com.lanvitor.fengche.util.wallet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.lanvitor.android.sdk.naughty.RNManager;
import com.lanvitor.android.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.fengche.FengCheAppUtil;

import java.util.HashMap;
import java.util.Map;

public class WalletUtils {
    /**
     * Static so the receiver can unregister itself when it fires and a later call can replace it.
     */
    private static LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Receiver for the payment in progress. It stays set after it fires, and the next call
     * unregisters it again before creating a new one.
     */
    private static BroadcastReceiver mBroadcastReceiver;

    /**
     * 代B充值
     */
    public static final String BUSINESS_CODE_PROMOTION = "dafengche-promotion";
    /**
     * 代B保养充值
     */
    public static final String BUSINESS_CODE_MAINTANCE = "dafengche-maintenance";
    /**
     * appstore 代B充值
     */
    public static final String BUSINESS_CODE_00111 = "dafengche-00111";

    /**
     * 支付类型
     */
    public interface PayType {
        String PAYMENT = "payment";//付款
        String REFUND = "refund";//退款
        String RECHARGE = "recharge";//充值
        String WITHDRAW = "withdraw";//提现
        String DIRECTPAY = "directpay";//垫资
    }

    /**
     * 处理 dfc 支付链接：无订单号时进入充值页，否则进入支付页，
     * 并监听支付结果后通知 RN
     */
    public static void onSCCWebPaymentAction(Context context, String action) {
        // Null or empty actions are ignored, and so is any link with another scheme or last
        // segment, without opening a page or registering a receiver.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        Uri uri = Uri.parse(action);
        if (TextUtils.equals(uri.getScheme(), "dfc")
                && (TextUtils.equals(uri.getLastPathSegment(), PayType.PAYMENT))) {
            String orderCode = uri.getQueryParameter("orderCode");
            uri.getQueryParameter("channels");
            String amount = uri.getQueryParameter("amount");
            String payerId = uri.getQueryParameter("payerId");
            // Captured by the receiver below, which checks it only when the payment succeeds.
            String business_code = uri.getQueryParameter("businessCode");
            String business_payer_type = uri.getQueryParameter("payerType");//业务付款主体
            if (TextUtils.isEmpty(orderCode)) {
                PayUtils.moveToRechargeActivity(context, amount, business_code);
            } else {
                PayUtils.moveToPayActivity(context, orderCode, amount, payerId, business_payer_type, true, null);
            }
            // Registered after the page is started; the result arrives later only through this
            // local broadcast.
            mLocalBroadcastManager = LocalBroadcastManager.getInstance(context);
            if (mBroadcastReceiver != null) {
                mLocalBroadcastManager.unregisterReceiver(mBroadcastReceiver);
            }
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("sdk.wallet.pay.result");
            mBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    switch (intent.getAction()) {
                        case "sdk.wallet.pay.result":
                            // The receiver removes itself on the first result broadcast, so each
                            // payment posts at most one event.
                            mLocalBroadcastManager.unregisterReceiver(mBroadcastReceiver);
                            PaymentInfo info = (PaymentInfo) intent.getSerializableExtra("sdk.wallet.pay.info");
                            Map<String, Object> message = new HashMap<>(1);
                            WritableMap map = Arguments.createMap();
                            //支付结果
                            switch (info.getPayResult()) {
                                case PaymentInfo.PAY_RESULT_SUCCESS://成功
                                    // Only a successful payment whose business code is
                                    // BUSINESS_CODE_MAINTANCE records the "TOOL_WBCX_CHARGE"
                                    // event.
                                    if (TextUtils.equals(business_code, BUSINESS_CODE_MAINTANCE)) {//代B保养结果上报
                                        FengCheAppUtil.addBury("TOOL_WBCX_CHARGE");
                                    }
                                    map.putInt("result", 0);
                                    break;
                                case PaymentInfo.PAY_RESULT_FAILED:
                                    map.putInt("result", 1);
                                    break;
                                case PaymentInfo.PAY_RESULT_CANCELED:
                                    map.putInt("result", 2);
                                    break;
                                default:
                                    break;
                            }
                            RNManager.getInstance().postEvent("getMoneyEvent", map);

                            break;
                    }
                }
            };
            mLocalBroadcastManager.registerReceiver(mBroadcastReceiver, intentFilter);
        }
    }

}
