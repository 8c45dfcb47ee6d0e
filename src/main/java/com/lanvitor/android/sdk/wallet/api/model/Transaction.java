/*
 * Turns wallet transaction JSON into a mutable, serializable record by filling the receiver's own
 * fields. The JSON key names differ from the field names: "name" goes to accountName, "mobile" to
 * mobilePhone and "created_at" to createTime. Every field has a public getter and setter. state
 * and type are reached only through those setters, since fromJson never writes them.
 */
package com.lanvitor.android.sdk.wallet.api.model;

import android.content.Context;

import com.lanvitor.android.sdk.wallet.utils.JsonHelper;

import java.io.Serializable;

import org.json.JSONObject;

public class Transaction implements JsonConvertable<Transaction>,Serializable {
    private String accountName;
    private String mobilePhone;
    private String orderId;
    private String amount;
    private long createTime;
    private String secret;
    private String callBackUrl;
    private String transaction_code;
    private String order_info_extension;
    private String recharge_id;
    private int sfee;
    private int state;
    private int type;

    @Override
    public Transaction fromJson(Context context, JSONObject jsonObject) {
        // A null object returns null and leaves every field of the receiver as it was.
        if (jsonObject == null) {
            return null;
        }
        accountName = JsonHelper.optString(jsonObject,"name");
        mobilePhone = JsonHelper.optString(jsonObject,"mobile");
        orderId = JsonHelper.optString(jsonObject,"order_id");
        // A missing "amount" key gives the string "0", not null. The amount is kept as text and is
        // not parsed here.
        amount=jsonObject.optString("amount","0");
        // created_at is in seconds; stored as milliseconds
        createTime=jsonObject.optLong("created_at")*1000;
        secret=JsonHelper.optString(jsonObject,"secret");
        callBackUrl=JsonHelper.optString(jsonObject,"callback_url");
        transaction_code=JsonHelper.optString(jsonObject,"transaction_code");
        order_info_extension=JsonHelper.optString(jsonObject,"order_info_extension");
        recharge_id=JsonHelper.optString(jsonObject,"recharge_id");
        // A missing or non-numeric "sfee" falls back to 1, not 0.
        sfee = jsonObject.optInt("sfee",1);
        // The receiver itself is returned, so calling fromJson again on the same object overwrites
        // its parsed fields.
        return this;
    }

    public String getAccountName() {
        return accountName;
    }



    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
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

    public String getOrder_info_extension() {
        return order_info_extension;
    }

    public void setOrder_info_extension(String order_info_extension) {
        this.order_info_extension = order_info_extension;
    }

    public String getRecharge_id() {
        return recharge_id;
    }

    public void setRecharge_id(String recharge_id) {
        this.recharge_id = recharge_id;
    }

    public int getSfee() {
        return sfee;
    }

    public void setSfee(int sfee) {
        this.sfee = sfee;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
