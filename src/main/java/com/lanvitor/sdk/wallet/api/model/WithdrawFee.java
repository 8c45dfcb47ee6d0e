/*
 * Withdrawal fee result parsed from JSON with Gson, holding the fee, the entered amount and its
 * computed fee, T0 and T1 availability, rates, tips and a selection state for each option.
 * fromJson returns a new object built from the JSON text, and keys must match field names exactly.
 * The three amount strings are stored raw and formatted as prices only when read, so a getter can
 * return something other than what the setter stored. The class is Serializable with a fixed
 * version id.
 */
package com.lanvitor.sdk.wallet.api.model;

import android.content.Context;

import com.google.gson.Gson;
import com.lanvitor.sdk.wallet.utils.StringUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现费用接口结果解析
 */
public class WithdrawFee implements JsonConvertable<WithdrawFee>, Serializable {

    /**
     * A fixed id keeps earlier serialized objects readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = -4473753242404986758L;
    /**
     * 未选中
     **/
    public static final int  STATE_NOT_SELECTED   = 0;
    /**
     * 选中
     **/
    public static final int  STATE_SELECTED       = 1;
    /**
     * 不可选
     **/
    public static final int  STATE_DISABLE        = 2;

    /**
     * 手续费
     **/
    private String fee;
    /**
     * 输入金额对应的手续费
     **/
    private String calculateAmount;
    /**
     * T1是否可用
     **/
    private boolean            t1;
    /**
     * T0是否可用
     **/
    private boolean            t0;
    /**
     * 输入的金额
     **/
    private String inputAmount;
    /**
     * - 本行卡T+0 0.3%
     */
    private double             t0Fee;
    /**
     * T0费率说明
     */
    private String             t0Tip;
    /**
     * - 本行卡T+1 0.1%
     */
    private double             t1Fee;
    /**
     * T1费率说明
     */
    private String             t1Tip;
    /**
     * t0的选择状态
     */
    private int                t0State;
    /**
     * t1的选择状态
     */
    private int                t1State;

    /**
     * Read from the JSON key show_branch; false when the key is absent.
     */
    private boolean show_branch;

    public double getT1Fee() {
        return t1Fee;
    }

    public void setT1Fee(double t1Fee) {
        this.t1Fee = t1Fee;
    }

    public boolean isShow_branch() {
        return show_branch;
    }

    public void setShow_branch(boolean show_branch) {
        this.show_branch = show_branch;
    }

    public boolean isT0() {
        return t0;
    }

    public void setT0(boolean t0) {
        this.t0 = t0;
    }

    public double getT0Fee() {
        return t0Fee;
    }

    public void setT0Fee(double t0Fee) {
        this.t0Fee = t0Fee;
    }

    public String getT0Tip() {
        return t0Tip;
    }

    public void setT0Tip(String t0Tip) {
        this.t0Tip = t0Tip;
    }

    public boolean isT1() {
        return t1;
    }

    public void setT1(boolean t1) {
        this.t1 = t1;
    }

    public String getT1Tip() {
        return t1Tip;
    }

    public void setT1Tip(String t1Tip) {
        this.t1Tip = t1Tip;
    }

    /**
     * A blank value is returned as stored. Anything else goes through Double.parseDouble, so a
     * non-numeric string such as "abc" throws NumberFormatException, while "12.5" becomes 12.5
     * before StringUtils.toPrice formats it.
     */
    public String getInputAmount() {
        return StringUtils.isBlank(inputAmount) ? inputAmount : StringUtils
                .toPrice(Double.parseDouble(inputAmount));
    }

    public void setInputAmount(String inputAmount) {
        this.inputAmount = inputAmount;
    }

    public String getCalculateAmount() {
        return StringUtils.isBlank(calculateAmount) ? calculateAmount : StringUtils
                .toPrice(Double.parseDouble(calculateAmount));
    }

    public void setCalculateAmount(String calculateAmount) {
        this.calculateAmount = calculateAmount;
    }

    public int getT0State() {
        return t0State;
    }

    public void setT0State(int t0State) {
        this.t0State = t0State;
    }

    public int getT1State() {
        return t1State;
    }

    public void setT1State(int t1State) {
        this.t1State = t1State;
    }

    /**
     * Uses the same read-time formatting as getInputAmount and getCalculateAmount: blank values
     * pass through, and others are parsed and then formatted.
     */
    public String getFee() {
        return StringUtils.isBlank(fee) ? fee : StringUtils
                .toPrice(Double.parseDouble(fee));
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    @Override
    public WithdrawFee fromJson(Context context, JSONObject json)
            throws JSONException {
        return new Gson().fromJson(json.toString(), WithdrawFee.class);
    }
}
