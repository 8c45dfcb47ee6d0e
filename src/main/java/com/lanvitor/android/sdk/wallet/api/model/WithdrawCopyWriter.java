/*
 * Holds the copy text for the withdraw screen, parsed by Gson from server JSON. The main part is a
 * list of per-arrival-type entries keyed by a code type. The lookup methods scan that list in
 * order and return data from the first entry whose code type matches. Other fields are plain tip
 * strings and display flags. Items are read-only once parsed, and no method copies or alters them.
 */
package com.lanvitor.android.sdk.wallet.api.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanvitor.android.sdk.wallet.utils.MoneyUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * fromJson ignores the receiver and returns a new Gson-built instance. Callers must use the
 * returned object.
 */
public class WithdrawCopyWriter implements JsonConvertable<WithdrawCopyWriter> {

    private ArrayList<ArriveTimeCW> items;
    /**
     * Gson binds fields by name, so the JSON keys "notifaction" and "notification" fill separate
     * fields. Only notification has a getter.
     */
    private String notifaction;
    private String r_code;
    private String limitTips;
    private String toBLimitTips;
    private String resultTips;
    private String notification;
    private String bankNumTip;
    private String bankCardProtocol;
    private Boolean showBCard;
    private String miniTipTop;
    /**
     * Gson builds the object with the default constructor, so this stays true when the JSON has no
     * such key.
     */
    private boolean enableClickBank = true;

    public ArrayList<ArriveTimeCW> getItems() {
        return items;
    }

    public String getLimitTips() {
        return limitTips;
    }

    public String getToBLimitTips() {
        return toBLimitTips;
    }

    public String getMiniTipTop() {
        return miniTipTop;
    }

    public String getNotification() {
        return notification;
    }

    public String getR_code() {
        return r_code;
    }

    public String getResultTips() {
        return resultTips;
    }

    public String getBankNumTip() {
        return bankNumTip;
    }

    public boolean isEnableClickBank() {
        return enableClickBank;
    }

    @Override
    public WithdrawCopyWriter fromJson(Context context, JSONObject jsonObject) throws JSONException {
        return new Gson().fromJson(jsonObject.toString(), WithdrawCopyWriter.class);
    }

    /**
     * Walks items, so items must have been parsed. If no entry matches, the result is an empty
     * string rather than null.
     */
    public String getSuccessTip(String codeType) {
        for (ArriveTimeCW item : items) {
            if (TextUtils.equals(item.getCodeType(), codeType)) {
                return item.getSuccessTip();
            }
        }
        return "";
    }

    /**
     * True when any entry has code type "T0" or "D0". The entry's enable flag is not checked.
     */
    public boolean isT0OrD0Enabled() {
        for (ArriveTimeCW item : items) {
            if (TextUtils.equals(item.getCodeType(), "T0") ||
                    TextUtils.equals(item.getCodeType(), "D0")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the same result as getSuccessTip("T1").
     */
    public String getT1SuccessTip() {
        for (ArriveTimeCW item : items) {
            if (TextUtils.equals(item.getCodeType(), "T1")) {
                return item.getSuccessTip();
            }
        }
        return "";
    }


    /**
     * The value is in cents, as converted by ArriveTimeCW.getBalance. 0 means either no matching
     * entry or a zero balance.
     */
    public long getBalance(String codeType) {
        for (ArriveTimeCW item : items) {
            if (TextUtils.equals(item.getCodeType(), codeType)) {
                return item.getBalance();
            }
        }
        return 0;
    }

    /**
     * Boxed, so it is null when the key is absent from the JSON.
     */
    public Boolean isShowBCard() {
        return showBCard;
    }

    public String getBankCardProtocol() {
        return bankCardProtocol;
    }

    /**
     * Implements the raw JsonConvertable, so fromJson returns the untyped interface and callers
     * must cast.
     */
    public static class ArriveTimeCW implements JsonConvertable {
        private String codeType;
        private String txTitle;
        private String successTip;
        private String txTip;
        private String balance;
        /**
         * Defaults to true for entries whose JSON omits "enable".
         */
        private boolean enable = true;

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public String getTxTip() {
            return txTip;
        }


        public String getTxTitle() {
            return txTitle;
        }


        public String getCodeType() {
            return codeType;
        }


        /**
         * Converts the balance string through MoneyUtil.toCent on every call. Nothing is cached.
         */
        public long getBalance() {
            return MoneyUtil.toCent(balance);
        }

        public String getSuccessTip() {
            return successTip;
        }

        @Override
        public JsonConvertable fromJson(Context context, JSONObject jsonObject) throws JSONException {
            return new Gson().fromJson(jsonObject.toString(), ArriveTimeCW.class);
        }

    }
}
