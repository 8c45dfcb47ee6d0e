/*
 * Holds the cashier's fee figures and tips for one transaction, all as strings that Gson reads
 * from JSON keys named exactly like the fields.
 */
package com.lanvitor.sdk.wallet.api.model;

import com.lanvitor.android.sdk.wallet.api.model.JsonConvertable;

import android.content.Context;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收银台交易费用
 */
public class CashierFee implements JsonConvertable<CashierFee> {

    /**
     * collTotalFee and totalFee come from separate keys, and nothing in this class links one to
     * the other.
     */
    private String collTotalFee;
    private String fee;
    private String tip;
    private String totalFee;
    private String feeTip;

    @Override
    public CashierFee fromJson(Context context, JSONObject object) throws JSONException {
        CashierFee cashierFee = new Gson().fromJson(object.toString(),CashierFee.class);
        return cashierFee;
    }

    public String getCollTotalFee() {
        return collTotalFee;
    }

    public void setCollTotalFee(String collTotalFee) {
        this.collTotalFee = collTotalFee;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getFeeTip() {
        return feeTip;
    }

    public void setFeeTip(String feeTip) {
        this.feeTip = feeTip;
    }
}
