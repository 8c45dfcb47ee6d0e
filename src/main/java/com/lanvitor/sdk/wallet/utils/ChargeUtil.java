/*
 * Creates a recharge order on the server and, on success, broadcasts the transaction and starts
 * the Fenvetix cashier with the transaction's secret. A loading dialog covers the request and is
 * dismissed on both outcomes. The return page URL sent with the order uses the wallet-back path
 * that CheniuProtocolProcessor routes back to the wallet.
 */
package com.lanvitor.sdk.wallet.utils;

import com.lanvitor.android.sdk.wallet.dialogs.LoadingDialog;

import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;

import android.content.Context;
import android.os.Message;

import com.google.gson.Gson;
import com.fenvetix.cashier.ui.core.BusinessListener;
import com.fenvetix.cashier.ui.core.FenvetixPayment;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.android.sdk.wallet.api.model.Transaction;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class ChargeUtil {

    /**
     * 创建交易订单
     */
    public static void createRechargeOrder(final Context context, final BusinessListener mBusinessListener, Map<String,Object> amountValues, String callbackurl, boolean isCircleRecharge, String pbocData) {

        String PageUrl = CheniuProtocolProcessor.getScheme() + "://" + CheniuProtocolProcessor.WEBVIEW_BACK_TO_WALLET;

        final LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        // The channel values "FENVETIX", "10103" and "POS" are sent as given along with the JSON
        // from buildPaymentParams.
        MobilePayResClient.getInstance().createRechargeOrder(context, isCircleRecharge, amountValues, "FENVETIX", "10103", "POS", buildPaymentParams(PageUrl,callbackurl), pbocData, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable throwable) {
                loadingDialog.dismiss();
                NetworkToastUtil.showResponseMessage(response, throwable,"创建交易失败");
            }

            @Override
            public void onSuccess(Response response) {
                loadingDialog.dismiss();
                Transaction transaction = (Transaction) response.getModel();
                // Posted on the default EventBus as a Message with what 120 and the Transaction as
                // obj, before the payment UI starts, so subscribers see the order first.
                Message message5 = new Message();
                message5.what = 120;
                message5.obj = transaction;
                EventBus.getDefault().post(message5);
                FenvetixPayment.getInstance().startPayment(context, mBusinessListener, transaction.getSecret());
            }
        });

    }

    /**
     * Serializes six fixed keys to a JSON object; the key order in the string follows HashMap
     * iteration and is not defined.
     */
    private static String buildPaymentParams(String PageUrl,String callbackurl) {
        Gson gson = new Gson();
        Map<String, Object> params = new HashMap<>();
        params.put("BANK_CODE", "FENVETIX");
        params.put("COMPANY_OR_PERSONAL", "C");
        params.put("DBCR", "DC");
        params.put("PAGE_URL", PageUrl);
        params.put("callbackurl", callbackurl);
        params.put("version_code", "1");
        return gson.toJson(params);
    }
}
