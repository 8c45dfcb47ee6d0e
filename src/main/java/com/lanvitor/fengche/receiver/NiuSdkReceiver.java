/*
 * Handles three local broadcasts sent by SDK modules: a car-subscription protocol link, a wallet
 * payment result, and a request to open an order detail. registerCheNiuSdkReceiver builds the
 * filter, registers a new instance with the given LocalBroadcastManager and returns it, so the
 * caller can unregister that same instance later. Each branch first requires a current activity
 * from ActivityRecordUtil, then routes through ProtocolJumpUtil or through OrderActivity and
 * PayUtils.
 */
package com.lanvitor.fengche.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.lanvitor.android.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.ApiParams;
import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.util.fc.ActivityRecordUtil;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.sdk.transaction.activity.OrderActivity;

public class NiuSdkReceiver extends BroadcastReceiver {

    /**
     * Because registration is on a LocalBroadcastManager, only broadcasts sent through that
     * manager in this process arrive here.
     */
    public static NiuSdkReceiver registerCheNiuSdkReceiver(LocalBroadcastManager localBroadcastManager) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.lanvitor.baselib.subsCarDetail");//订阅车源动态
        intentFilter.addAction("sdk.wallet.pay.result");//支付回退
        intentFilter.addAction("action_goto_order_detail");
        NiuSdkReceiver niuSdkReceiver = new NiuSdkReceiver();
        localBroadcastManager.registerReceiver(niuSdkReceiver, intentFilter);
        return niuSdkReceiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getAction()) {
            case "com.lanvitor.baselib.subsCarDetail":
                if (ActivityRecordUtil.getCurrentActivity() == null) return;
                String fullUrl = intent.getStringExtra("com.lanvitor.baselib.protocol");
                if (TextUtils.isEmpty(fullUrl) || !fullUrl.startsWith("dfc")) return;
                ProtocolJumpUtil.parseProtocolLogicalUtil(context, fullUrl);
                break;
            case "sdk.wallet.pay.result":

                if (ActivityRecordUtil.getCurrentActivity() == null) return;

                // The payment details arrive as a Serializable extra under "sdk.wallet.pay.info".
                // A missing extra ends handling.
                PaymentInfo payinfo = (PaymentInfo) intent.getSerializableExtra("sdk.wallet.pay.info");

                if (payinfo == null) return;

                // Acts only for a successful payment (not a recharge); other payments are ignored.
                if (payinfo.getPurpose() == PaymentInfo.PURPOSE_PAY) {
                    // Prepare info is required because the outer trade number is read from it in
                    // every step below.
                    if (payinfo.getPayResult() == PaymentInfo.PAY_RESULT_SUCCESS
                            && payinfo.getPayPrepareInfo() != null
                            && payinfo.getPayPrepareInfo() != null) {

                        // The payment result must match the order id that the order flow cached in
                        // memory. A result for any other trade number is ignored, so only the
                        // order that started the payment is refreshed.
                        String orderId = CacheDataUtil.getMemoryData("TransactionOrderCallBack.ACTION_PAY_ORDER_ID", "");
                        if (!TextUtils.equals(orderId, payinfo.getPayPrepareInfo().getOuter_trade_no())
                                ) {
                            return;
                        }

                        // The order detail is refreshed first, then PayUtils moves on to its
                        // separate activity. That call uses the same trade number, the store from
                        // the login info and the fixed "fengche_customer" tag.
                        OrderActivity.refreshOrderDetail(ActivityRecordUtil.getCurrentActivity(), payinfo.getPayPrepareInfo().getOuter_trade_no());

                        PayUtils.moveToSeparateActivity(ActivityRecordUtil.getCurrentActivity(),
                                payinfo.getPayPrepareInfo().getOuter_trade_no(),
                                AccountInfoManager.getLoginInfoWithExitAction().getStore(),
                                "fengche_customer");

                    }
                }
                break;

            case "action_goto_order_detail":
                if (ActivityRecordUtil.getCurrentActivity() == null) return;
                //订单详情
                String orderCode = intent.getStringExtra("KEY_ORDER_CODE");
                if (TextUtils.isEmpty(orderCode)) return;
                // finishOrderDetail is called with the order code first, and then a dfc open URL
                // for carOrderDetail is built with orderCode and roleType "buyer" and handed to
                // the protocol parser.
                OrderActivity.finishOrderDetail(context, orderCode);
                ProtocolJumpUtil.parseProtocolLogicalUtil(context, RouterUrlMaker.makeDfcProtocolOpen("carOrderDetail",
                        new ApiParams().with("orderCode", orderCode)
                                .with("roleType", "buyer")));
                break;
        }

    }
}
