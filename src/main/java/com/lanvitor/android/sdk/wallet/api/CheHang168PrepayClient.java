/*
 * Order-center implementation of PrepayResClient. Each operation builds a parameter map and sends
 * it to a relative .json path on ORDER_CENTER_HOST. Prepare-pay and trade-record responses are
 * converted into models, while paid-in-process is answered with the raw Response.
 */
package com.lanvitor.android.sdk.wallet.api;

import android.content.Context;

import com.lanvitor.android.sdk.wallet.api.model.PayPrepareInfo;
import com.lanvitor.android.sdk.wallet.api.model.TradeRecords;

import java.util.HashMap;
import java.util.Map;

class CheHang168PrepayClient extends PrepayResClient {

    private static final String URL_168_PERPARE_PAY = "app/trade/prepare_pay.json";
    private static final String URL_168_PAID_IN_PROCESS = "app/trade/paid_in_process.json";
    private static final String URL_168_TRADE_RECORDS = "app/trade/trade_records.json";

    @Override
    protected String getBaseUrl() {
        return Constant.ORDER_CENTER_HOST;
    }

    /**
     * Sent as a form POST. Null arguments are dropped by removeInvalidEntries rather than sent as
     * empty fields.
     */
    @Override
    public void preparePay(Context context, String orderCode, String amount, String payerId, String payerType, ResponseCallBack cb) {
        Map<String, Object> query = new HashMap<>();
        query.put("order_code", orderCode);
        query.put("amount", amount);
        query.put("payer_id", payerId);
        query.put("payer_type", payerType);
        requestObject(context,  METHOD_POST, URL_168_PERPARE_PAY, query, PayPrepareInfo.class, cb);
    }

    /**
     * Sent as a GET with order_code in the query. The data must be a single object for
     * TradeRecords to be built.
     */
    @Override
    public void getTradeRecords(Context context, String orderCode, ResponseCallBack cb) {
        Map<String, Object> query = new HashMap<>();
        query.put("order_code", orderCode);
        requestObject(context, METHOD_GET, URL_168_TRADE_RECORDS, query, TradeRecords.class, cb);
    }

    /**
     * Goes through doRequest, so onSuccess receives a Response with no model attached.
     */
    @Override
    public void paidInProcess(String tradeCode, ResponseCallBack cb) {
        Map<String, Object> query = new HashMap<>();
        query.put("trade_code", tradeCode);
        post(URL_168_PAID_IN_PROCESS, query, cb);
    }

}
