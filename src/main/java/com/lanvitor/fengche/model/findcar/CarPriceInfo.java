/*
 * Detailed price settings for a car, held by CarPrice and filled by Gson. Most string getters turn
 * null or "" into "", so views can show them without null checks; getHandPrice is the exception
 * and returns the field as stored. The installment and transfer flags are real booleans here,
 * while CarGivePriceForm sends the same flags as "1"/"0" strings.
 */
package com.lanvitor.fengche.model.findcar;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

/**
 * 价格信息
 *
 */
public class CarPriceInfo {

    @Expose private String handPrice; // 交车价格
    /**
     * Gson matches fields by name, so the JSON keys for the two flags are "isInstallment" and
     * "isGuohu" unless a naming policy changes them; an absent key leaves the flag false.
     */
    @Expose private boolean isInstallment; //是否分期
    @Expose private String exhibitionPrice; // 展示价格
    @Expose private String salePrice; // 销售定价
    @Expose private String jxActivityPrice;
    @Expose private String saleFloorPrice; // 销售底价
    @Expose private String managerFloorPrice; // 经理底价
    @Expose private boolean isGuohu; // 零售过户
    @Expose private String onlineWholesalePrice; // 在线批发价
    @Expose private String wholesalePrice; // 批发价格
    private String mortgage; // 按揭费用
    private String jiaxuanLeaguePrice;
    private String downPayment; //首付
    private String loanPeriod; //贷款期限
    private String monthlyPayment; //月供

    public String getDownPayment() {
        return TextUtils.isEmpty(downPayment)?"":downPayment;
    }

    public void setDownPayment(String downPayment) {
        this.downPayment = downPayment;
    }

    public String getMonthlyPayment() {
        return TextUtils.isEmpty(monthlyPayment)?"":monthlyPayment;
    }

    public void setMonthlyPayment(String monthlyPayment) {
        this.monthlyPayment = monthlyPayment;
    }

    public String getLoanPeriod() {
        return TextUtils.isEmpty(loanPeriod)?"":loanPeriod;
    }

    public void setLoanPeriod(String loanPeriod) {
        this.loanPeriod = loanPeriod;
    }

    public String getJxActivityPrice() {
        return TextUtils.isEmpty(jxActivityPrice) ? "" : jxActivityPrice;
    }

    public void setJxActivityPrice(String jxActivityPrice) {
        this.jxActivityPrice = jxActivityPrice;
    }

    public String getExhibitionPrice() {
        return TextUtils.isEmpty(exhibitionPrice) ? "" : exhibitionPrice;
    }

    public void setExhibitionPrice(String exhibitionPrice) {
        this.exhibitionPrice = exhibitionPrice;
    }

    public String getSalePrice() {
        return TextUtils.isEmpty(salePrice) ? "" : salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * Unlike the other string getters, this one does no null-to-"" mapping, so callers may receive
     * null.
     */
    public String getHandPrice() {
        return handPrice;
    }

    public void setHandPrice(String handPrice) {
        this.handPrice = handPrice;
    }

    public String getSaleFloorPrice() {
        return TextUtils.isEmpty(saleFloorPrice) ? "" : saleFloorPrice;
    }

    public void setSaleFloorPrice(String saleFloorPrice) {
        this.saleFloorPrice = saleFloorPrice;
    }

    public String getManagerFloorPrice() {
        return TextUtils.isEmpty(managerFloorPrice) ? "" : managerFloorPrice;
    }

    public void setManagerFloorPrice(String managerFloorPrice) {
        this.managerFloorPrice = managerFloorPrice;
    }

    /**
     * Gson uses the field rather than accessors, so this getter's name matters only to Java
     * callers.
     */
    public boolean getIsGuohu() {
        return isGuohu;
    }

    public void setIsGuohu(boolean guohu) {
        isGuohu = guohu;
    }

    public boolean getIsInstallment() {
        return isInstallment;
    }

    public void setIsInstallment(boolean installment) {
        isInstallment = installment;
    }

    public String getOnlineWholesalePrice() {
        return TextUtils.isEmpty(onlineWholesalePrice) ? "" : onlineWholesalePrice;
    }

    public void setOnlineWholesalePrice(String onlineWholesalePrice) {
        this.onlineWholesalePrice = onlineWholesalePrice;
    }

    public String getWholesalePrice() {
        return TextUtils.isEmpty(wholesalePrice) ? "" : wholesalePrice;
    }

    public void setWholesalePrice(String wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public String getMortgage() {
        return TextUtils.isEmpty(mortgage) ? "" : mortgage;
    }

    public void setMortgage(String mortgage) {
        this.mortgage = mortgage;
    }

    public String getJiaxuanLeaguePrice() {
        return TextUtils.isEmpty(jiaxuanLeaguePrice) ? "" : jiaxuanLeaguePrice;
    }

    public void setJiaxuanLeaguePrice(String jiaxuanLeaguePrice) {
        this.jiaxuanLeaguePrice = jiaxuanLeaguePrice;
    }
}
