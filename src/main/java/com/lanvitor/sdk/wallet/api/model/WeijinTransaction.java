/*
 * Holds a transaction code and a callback URL, filled by Gson from the JSON object's text.
 */
package com.lanvitor.sdk.wallet.api.model;

import com.lanvitor.android.sdk.wallet.api.model.JsonConvertable;

import android.content.Context;

import com.google.gson.Gson;

import org.json.JSONObject;

public class WeijinTransaction implements JsonConvertable<WeijinTransaction> {
    
    private String transaction_code;

    private String callBackUrl;

    @Override
    public WeijinTransaction fromJson(Context context, JSONObject json) {
        // Gson matches JSON keys to field names exactly, so the keys must be transaction_code and
        // callBackUrl. A new object is returned and the receiver is left unchanged.
        return new Gson().fromJson(json.toString(),WeijinTransaction.class);
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public void setCallBackUrl(String callBackUrl) {
        this.callBackUrl = callBackUrl;
    }

    public String getTransaction_code() {
        return transaction_code;
    }

    public void setTransaction_code(String transaction_code) {
        this.transaction_code = transaction_code;
    }
}
