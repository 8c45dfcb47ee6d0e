/*
 * Holds a car's price figures and financing terms as strings, plus flags for transfer fee and
 * installments. With a Gson configured to require @Expose, only the seven price fields and the two
 * flags are read and written. The four financing fields carry no @Expose, so such a Gson skips
 * them. Most string getters turn null into "" so callers can display the value directly.
 */
package com.lanvitor.fengche.lib.car.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

/**
 * 车价模型
 */

public class CarPriceInfo {

    @Expose
    private String saleFloorPrice;//销售底价
    @Expose
    private String wholesalePrice;//批发价
    @Expose
    private String onlineWholesalePrice;

    @Expose
    private String managerFloorPrice;//管户底价
    @Expose
    private String exhibitionPrice;//展播价
    @Expose
    private String handPrice;//手工报价
    @Expose
    private String salePrice;//标准售价


    /**
     * 金融
     */
    private String monthlyPayment;//月供
    private String loanPeriod;//贷款期数
    private String downPayment;//首付
    private String mortgage;//抵押

    /**
     * 过户费
     */
    @Expose
    private boolean isGuohu;

    /**
     * 分期
     */
    @Expose
    private boolean isInstallment;

    public String getDownPayment() {
        // TextUtils.isEmpty covers both null and "", so this getter never returns null; the same
        // pattern applies to the other price getters except getHandPrice.
        return TextUtils.isEmpty(downPayment) ? "" : downPayment;
    }

    public void setDownPayment(String downPayment) {
        this.downPayment = downPayment;
    }

    public String getMonthlyPayment() {
        return TextUtils.isEmpty(monthlyPayment) ? "" : monthlyPayment;
    }

    public void setMonthlyPayment(String monthlyPayment) {
        this.monthlyPayment = monthlyPayment;
    }

    public String getLoanPeriod() {
        return TextUtils.isEmpty(loanPeriod) ? "" : loanPeriod;
    }

    public void setLoanPeriod(String loanPeriod) {
        this.loanPeriod = loanPeriod;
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
     * Unlike the other string getters, this returns handPrice as stored, so it can be null.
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
     * Both flags are primitive booleans, so a value absent from the JSON leaves them false.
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
}
