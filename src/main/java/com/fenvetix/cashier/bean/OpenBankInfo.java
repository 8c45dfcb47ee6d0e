package com.fenvetix.cashier.bean;

import com.fenvetix.cashier.c.BankInfo;

import org.json.JSONObject;

/** A bank from the bank list: its names and what it supports ("1" yes). */
public class OpenBankInfo extends BankInfo {
    public String bankAliasP = "";
    public String bankAliasB = "";
    public String paymentFlag = "";
    public String batchFlag = "";
    public String commonFlag = "";

    public static OpenBankInfo fromJson(JSONObject o) {
        OpenBankInfo b = new OpenBankInfo();
        b.bankName = o.optString("bankName");
        b.bankCode = o.optString("bankCode");
        b.bankIcon = o.optString("bankIcon");
        b.bankAliasP = o.optString("bankAliasP", b.bankName);
        b.bankAliasB = o.optString("bankAliasB", b.bankName);
        b.paymentFlag = o.optString("paymentFlag", "0");
        b.batchFlag = o.optString("batchFlag", "0");
        b.commonFlag = o.optString("commonFlag", "0");
        return b;
    }
}
