package com.lanvitor.sdk.wallet.api.model;

import android.content.Context;

import com.lanvitor.android.sdk.wallet.api.model.JsonConvertable;

import org.json.JSONObject;

/**
 * One record of the LianLian payment query (payment/query.json): the trade's state. Written from
 * PayUtils.requestPaymentQuery's calls.
 */
public class LianLPayResult implements JsonConvertable<LianLPayResult> {

    private String trade_status;

    @Override
    public LianLPayResult fromJson(Context context, JSONObject obj) {
        trade_status = obj.optString("trade_status");
        return this;
    }

    public String getTrade_status() {
        return trade_status;
    }
}
