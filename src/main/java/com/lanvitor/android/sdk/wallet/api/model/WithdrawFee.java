/*
 * Holds the withdraw-fee quote: a list of arrival ways, each with a code type, a real amount, a
 * fee and a tip. The codeType field marks the selected way. getFee and getCalculateAmount read the
 * way that matches it, while getRealAmount takes the code type as an argument. Amount strings are
 * parsed with Double.parseDouble and reformatted by MoneyUtil.toString when they are read. A
 * non-numeric value therefore throws NumberFormatException at read time, not at parse time.
 */
package com.lanvitor.android.sdk.wallet.api.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanvitor.android.sdk.wallet.utils.MoneyUtil;
import com.lanvitor.android.sdk.wallet.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawFee implements JsonConvertable<WithdrawFee>, Serializable {

    /**
     * serialid
     */
    private static final long serialVersionUID = -4473753242404986758L;
    /**
     * Starts empty, so a JSON quote without "list" makes every lookup return "0".
     */
    private List<ArriveWay> list=new ArrayList<>();
    private String codeType;
    private String inputAmount;

    public List<ArriveWay> getList() {
        return list;
    }

    public void setList(List<ArriveWay> list) {
        this.list = list;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    @Override
    public WithdrawFee fromJson(Context context, JSONObject jsonObject) throws JSONException {
        return new Gson().fromJson(jsonObject.toString(), WithdrawFee.class);
    }

    public String getInputAmount() {
        // A blank inputAmount is returned unchanged, null or whitespace alike. Only non-blank text
        // is parsed and reformatted.
        if (!StringUtils.isBlank(inputAmount)) {
            double amount = Double.parseDouble(inputAmount);
            return MoneyUtil.toString(amount);
        } else {
            return inputAmount;
        }
    }

    public void setInputAmount(String inputAmount) {
        this.inputAmount = inputAmount;
    }

    /**
     * Uses the selected codeType field. A matching way with a blank realAmount does not end the
     * loop, so a later way with the same code and a value can still supply the result. With no
     * match at all, the result is "0".
     */
    public String getCalculateAmount() {

        for (ArriveWay way : list) {
            if (TextUtils.equals(way.getCodeType(), codeType)) {
                String amount = way.getRealAmount();
                if (!StringUtils.isBlank(amount)) {
                    double dAmount = Double.parseDouble(amount);
                    return MoneyUtil.toString(dAmount);
                }
            }
        }
        return "0";
    }

    /**
     * Follows the same matching and "0" fallback as getCalculateAmount, but reads the fee.
     */
    public String getFee() {

        for (ArriveWay way : list) {
            if (TextUtils.equals(way.getCodeType(), codeType)) {
                String fee = way.getFee();
                if (!StringUtils.isBlank(fee)) {
                    double dFee = Double.parseDouble(fee);
                    return MoneyUtil.toString(dFee);
                }
            }
        }
        return "0";
    }

    /**
     * Works like getCalculateAmount but matches the argument instead of the codeType field, so it
     * can quote any way without changing the selection.
     */
    public String getRealAmount(String codeType) {
        for (ArriveWay way : list) {
            if (TextUtils.equals(way.getCodeType(), codeType)) {
                String realAmount = way.getRealAmount();
                if (!StringUtils.isBlank(realAmount)) {
                    double dRealAmount = Double.parseDouble(realAmount);
                    return MoneyUtil.toString(dRealAmount);
                }
            }
        }
        return "0";
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing WithdrawFee.
     */
    public class ArriveWay implements JsonConvertable<ArriveWay>,Serializable {

        private String realAmount;
        private String fee;
        private String tip;
        private String codeType;
        /**
         * Unlike ArriveTimeCW, this flag has no initialiser, so it defaults to false when "enable"
         * is absent.
         */
        private boolean enable;

        public String getRealAmount() {
            return realAmount;
        }

        public String getFee() {
            return fee;
        }

        public String getTip() {
            return tip;
        }

        public String getCodeType() {
            return codeType;
        }

        public boolean isEnable() {
            return enable;
        }

        @Override
        public ArriveWay fromJson(Context context, JSONObject jsonObject) throws JSONException {
            return new Gson().fromJson(jsonObject.toString(), ArriveWay.class);
        }

    }

}
