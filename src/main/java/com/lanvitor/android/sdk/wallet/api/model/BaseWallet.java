/*
 * Carries the wallet home page summary: card count, balances, frozen amount, password and POS
 * activation state, and the bank of the POS main account. fromJson hands the JSON text to Gson,
 * which matches keys to the snake_case field names, so each field name is also its wire key.
 * Amounts and the card count are kept as strings and are not parsed as numbers.
 */
package com.lanvitor.android.sdk.wallet.api.model;

import android.content.Context;

import com.google.gson.Gson;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 钱包首页数据
 */
public class BaseWallet implements JsonConvertable<BaseWallet>, Serializable{


    private static final long serialVersionUID = -3987176672801419244L;

    private String bank_card_count;        //银行卡数量

    private String cash_balance;        //提现额

    private String maintenance_balance;        //维护费

    private String real_frozen_amount;        //冻结金额

    /**
     * Gson leaves this flag and pos_active false when their keys are absent; string fields stay
     * null.
     */
    private boolean has_pwd;

    private boolean pos_active; //pos是否激活

    private String pos_bank_name; // pos 主账户 银行名称

    private String pos_bank_code; // pos 主账户 银行卡号

    @Override
    public BaseWallet fromJson(Context context, JSONObject obj) throws JSONException {
        BaseWallet wallet = new Gson().fromJson(obj.toString(),BaseWallet.class);
        return wallet;
    }

    public String getBank_card_count() {
        return bank_card_count;
    }

    public void setBank_card_count(String bank_card_count) {
        this.bank_card_count = bank_card_count;
    }

    public String getCash_balance() {
        return cash_balance;
    }

    public void setCash_balance(String cash_balance) {
        this.cash_balance = cash_balance;
    }

    public String getMaintenance_balance() {
        return maintenance_balance;
    }

    public void setMaintenance_balance(String maintenance_balance) {
        this.maintenance_balance = maintenance_balance;
    }

    public String getReal_frozen_amount() {
        return real_frozen_amount;
    }

    public void setReal_frozen_amount(String real_frozen_amount) {
        this.real_frozen_amount = real_frozen_amount;
    }


    public boolean isHas_pwd() {
        return has_pwd;
    }

    public void setHas_pwd(boolean has_pwd) {
        this.has_pwd = has_pwd;
    }

    public boolean isPos_active() {
        return pos_active;
    }

    public void setPos_active(boolean pos_active) {
        this.pos_active = pos_active;
    }

    public String getPos_bank_name() {
        return pos_bank_name;
    }

    public void setPos_bank_name(String pos_bank_name) {
        this.pos_bank_name = pos_bank_name;
    }

    public String getPos_bank_code() {
        return pos_bank_code;
    }

    public void setPos_bank_code(String pos_bank_code) {
        this.pos_bank_code = pos_bank_code;
    }
}
