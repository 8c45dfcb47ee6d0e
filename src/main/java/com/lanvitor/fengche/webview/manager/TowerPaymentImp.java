/*
 * Starts a payment from a web page and returns its outcome to that page's Tower. For a "dfc" link
 * ending in "payment" it routes to the link with Router.start and listens for the local
 * "sdk.wallet.pay.result" broadcast. It then sets {"result": 0, 1 or 2} on the tower for success,
 * failure or cancel. Unlike WalletUtils, the receiver and manager belong to the instance made by
 * createActionImp, and onDestroy unregisters the receiver so a result arriving after the page is
 * gone is not delivered.
 */
package com.lanvitor.fengche.webview.manager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.fcwebviewlibrary.manager.ITowerActionFactory;
import com.lanvitor.fengche.fcwebviewlibrary.manager.ITowerPaymentAction;
import com.lanvitor.fengche.util.wallet.WalletUtils;

import java.util.HashMap;
import java.util.Map;

public class TowerPaymentImp implements ITowerActionFactory<ITowerPaymentAction>, ITowerPaymentAction{

    /**
     * Receiver for the payment in progress. Each new payment start unregisters the old one before
     * replacing it.
     */
    private BroadcastReceiver receiver;
    private LocalBroadcastManager broadcastManager;

    @Override
    public void onPaymentStart(final Context context, String location, final Tower<Map, Object> tower) {
        // Null or empty locations and non-matching links are ignored, so the tower gets no result
        // for them.
        if (TextUtils.isEmpty(location)) {
            return;
        }
        Uri uri = Uri.parse(location);
        if (TextUtils.equals(uri.getScheme(), "dfc")
                && (TextUtils.equals(uri.getLastPathSegment(), WalletUtils.PayType.PAYMENT))) {
            String businessCode = uri.getQueryParameter("businessCode");
            // Routes to the full link; the outcome comes back only through the broadcast
            // registered below.
            Router.start(context,location);

            broadcastManager = LocalBroadcastManager.getInstance(context);
            if (receiver != null) {
                broadcastManager.unregisterReceiver(receiver);
            }
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("sdk.wallet.pay.result");
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    switch (intent.getAction()) {
                        case "sdk.wallet.pay.result":
                            // Removes itself on the first result, so one payment sets at most one
                            // tower result.
                            broadcastManager.unregisterReceiver(receiver);
                            PaymentInfo info = (PaymentInfo) intent.getSerializableExtra("sdk.wallet.pay.info");
                            Map<String, Object> message = new HashMap<>(1);
                            //支付结果
                            switch (info.getPayResult()) {
                                case PaymentInfo.PAY_RESULT_SUCCESS://成功
                                    if (TextUtils.equals(businessCode, WalletUtils.BUSINESS_CODE_MAINTANCE)) {//代B保养结果上报
                                        FengCheAppUtil.addBury("TOOL_WBCX_CHARGE");
                                    }
                                    message.put("result", 0);
                                    tower.setResult(message);
                                    break;
                                case PaymentInfo.PAY_RESULT_FAILED:
                                    message.put("result", 1);
                                    tower.setResult(message);
                                    break;
                                case PaymentInfo.PAY_RESULT_CANCELED:
                                    message.put("result", 2);
                                    tower.setResult(message);
                                    break;
                                // Any other pay result sets nothing on the tower.
                                default:
                                    break;
                            }
                            break;
                    }
                }
            };
            broadcastManager.registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        // broadcastManager is only set in onPaymentStart, so this skips unregistering when no
        // payment was started.
        if (broadcastManager!=null){
            broadcastManager.unregisterReceiver(receiver);
        }
        receiver = null;
        broadcastManager = null;
    }

    @Override
    public ITowerPaymentAction createActionImp() {
        return new TowerPaymentImp();
    }
}
