package com.lanvitor.sdk.wallet.api.model;

import com.lanvitor.android.sdk.wallet.utils.JsonHelper;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 交易记录（充值、提现、收付款）：一条记录，由 WalletRestClient.getTransRecord 从服务器的列表项读出。
 */
public class TransRecord implements Serializable {
    private String orderId;
    private String orderCode;
    private double amount;
    private String amountModifier;
    private long createTime;
    private long updateTime;
    private int state;
    private String stateMsg;
    private String from;
    private String reason;
    private String bankName;
    private String bankAccountName;
    private String bankCardCodeSuffix;
    private String typeLabel;
    private String typeValue;
    private int type;

    public static TransRecord fromJson(JSONObject json) {
        TransRecord record = new TransRecord();
        record.orderId = JsonHelper.optString(json, "order_id");
        record.orderCode = JsonHelper.optString(json, "order_code");
        record.amount = json.optDouble("amount", 0);
        record.amountModifier = JsonHelper.optString(json, "amount_modifier");
        record.createTime = json.optLong("created_at") * 1000;
        record.updateTime = json.optLong("updated_at") * 1000;
        record.state = json.optInt("state");
        record.stateMsg = JsonHelper.optString(json, "state_msg");
        record.from = JsonHelper.optString(json, "from");
        record.reason = JsonHelper.optString(json, "reason");
        record.bankName = JsonHelper.optString(json, "bank_name");
        record.bankAccountName = JsonHelper.optString(json, "bank_account_name");
        record.bankCardCodeSuffix = JsonHelper.optString(json, "bank_card_code_suffix");
        record.typeLabel = JsonHelper.optString(json, "type_label");
        record.typeValue = JsonHelper.optString(json, "type_value");
        return record;
    }

    public String getOrderId() { return orderId; }
    public String getOrderCode() { return orderCode; }
    public double getAmount() { return amount; }
    public String getAmountModifier() { return amountModifier; }
    public long getCreateTime() { return createTime; }
    public long getUpdateTime() { return updateTime; }
    public int getState() { return state; }
    public String getStateMsg() { return stateMsg; }
    public String getFrom() { return from; }
    public String getReason() { return reason; }
    public String getBankName() { return bankName; }
    public String getBankAccountName() { return bankAccountName; }
    public String getBankCardCodeSuffix() { return bankCardCodeSuffix; }
    public String getTypeLabel() { return typeLabel; }
    public String getTypeValue() { return typeValue; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
