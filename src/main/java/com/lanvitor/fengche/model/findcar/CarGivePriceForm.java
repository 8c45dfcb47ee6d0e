/*
 * Holds the pricing a user enters for one car and turns it into a string-to-string map with toMap
 * for submission. The constructor gives every field except carId either "" or the "0" flag, so a
 * fresh form maps to empty prices with both flags off. The exhibition, floor and wholesale price
 * setters, like setSalePrice, normalise numbers to two decimals, while the loan fields are stored
 * exactly as given. The two static check methods are meant to vet raw text before it reaches those
 * setters, because the setters throw on non-numeric input.
 */
package com.lanvitor.fengche.model.findcar;

import android.text.TextUtils;

import com.lanvitor.fengche.lib.multipic.utils.StringUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 车辆标价信息
 *
 */
public class CarGivePriceForm {
    private String carId;
    private String salePrice;
    private String exhibitionPrice;
    private String saleFloorPrice;
    private String wholesalePrice;
    private String managerFloorPrice;
    private String isGuohu;
    private String isInstallment;
    private String downPayment;
    private String mortgage;
    private String loanPeriod;
    private String monthlyPayment;

    /**
     * Boolean flags are kept as the strings "1" and "0" because toMap emits only strings; the flag
     * setters choose between these two values.
     */
    private static String FALSE = "0";
    private static String TRUE = "1";

    /**
     * carId is taken as given and may be null; every other field starts non-null.
     */
    public CarGivePriceForm(String carId) {
        salePrice = "";
        exhibitionPrice = "";
        saleFloorPrice = "";
        wholesalePrice = "";
        managerFloorPrice = "";
        isGuohu = FALSE;
        isInstallment = FALSE;
        downPayment = "";
        mortgage = "";
        loanPeriod = "";
        monthlyPayment = "";
        this.carId=carId;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        // Empty or null input is stored as ""; other input is normalised to two decimals, e.g.
        // "12.5" becomes "12.50". Input that is not a number makes Double.parseDouble throw
        // NumberFormatException, so validate it first with the check methods below.
        if(TextUtils.isEmpty(salePrice)) this.salePrice = "";
        else this.salePrice = String.format(Locale.CHINA, "%.2f", Double.parseDouble(salePrice));
    }

    public String getExhibitionPrice() {
        return exhibitionPrice;
    }

    /**
     * Same rule as setSalePrice but parsed with Float.parseFloat: "" or null stores "", "88"
     * stores "88.00", and text such as "abc" throws NumberFormatException. Locale.CHINA keeps the
     * decimal separator a dot whatever the device locale is.
     */
    public void setExhibitionPrice(String exhibitionPrice) {
        if(TextUtils.isEmpty(exhibitionPrice)) this.exhibitionPrice = "";
        else this.exhibitionPrice = String.format(Locale.CHINA, "%.2f", Float.parseFloat(exhibitionPrice));
    }

    public String getSaleFloorPrice() {
        return saleFloorPrice;
    }

    public void setSaleFloorPrice(String saleFloorPrice) {
        if(TextUtils.isEmpty(saleFloorPrice)) this.saleFloorPrice = "";
        else this.saleFloorPrice = String.format(Locale.CHINA, "%.2f", Float.parseFloat(saleFloorPrice));
    }

    public String getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(String wholesalePrice) {
        if(TextUtils.isEmpty(wholesalePrice)) this.wholesalePrice = "";
        else this.wholesalePrice = String.format(Locale.CHINA, "%.2f", Float.parseFloat(wholesalePrice));
    }

    public String getManagerFloorPrice() {
        return managerFloorPrice;
    }

    public void setManagerFloorPrice(String managerFloorPrice) {
        if(TextUtils.isEmpty(managerFloorPrice)) this.managerFloorPrice = "";
        else this.managerFloorPrice = String.format(Locale.CHINA, "%.2f", Float.parseFloat(managerFloorPrice));
    }

    public String getIsGuohu() {
        return isGuohu;
    }

    public void setIsGuohu(boolean guohu) {
        isGuohu = guohu ? TRUE : FALSE;
    }

    public String getIsInstallment() {
        return isInstallment;
    }

    public void setIsInstallment(boolean installment) {
        isInstallment = installment ? TRUE : FALSE;
    }

    public String getDownPayment() {
        return downPayment;
    }

    /**
     * Stored unchanged, with no formatting or validation; a null passed here reaches toMap as a
     * null value.
     */
    public void setDownPayment(String downPayment) {
        this.downPayment = downPayment;
    }

    public String getMortgage() {
        return mortgage;
    }

    public void setMortgage(String mortgage) {
        this.mortgage = mortgage;
    }

    public String getLoanPeriod() {
        return loanPeriod;
    }

    public void setLoanPeriod(String loanPeriod) {
        this.loanPeriod = loanPeriod;
    }

    public String getMonthlyPayment() {
        return monthlyPayment;
    }

    public void setMonthlyPayment(String monthlyPayment) {
        this.monthlyPayment = monthlyPayment;
    }

    /**
     * 字符串是否符合金额条件
     *
     * @return 是否有效
     */
    public static boolean checkPriceLessThanTenThousand(String value) {
        // Empty or null text counts as valid, so an optional field may be left blank; otherwise
        // the value must be a number in (0, 9999]. For example "9999" passes, while "0", "-5" and
        // "10000" fail.
        if (TextUtils.isEmpty(value)) return true;
        if (!StringUtils.isNumber(value)) return false;
        float percent = Float.valueOf(value);
        if (percent <= 0) return false;
        if (percent > 9999) return false;
        return true;
    }

    /**
     * 字符串是否符合金额条件
     *
     * @return 是否有效
     */
    public static boolean checkPriceLessThanTenThousandMultiThousand(String value) {
        if(TextUtils.isEmpty(value)) return true;
        if(!StringUtils.isNumber(value)) return false;
        float percent = Float.valueOf(value);
        if(percent <= 0) return false;
        // The upper limit is 9999*10000 = 99,990,000 and is exclusive, unlike the inclusive 9999
        // above; "5000000" passes and "100000000" fails. The product fits easily in an int.
        if(percent >= 9999*10000) return false;
        return true;
    }

    public Map<String, String> toMap() {
        // A new HashMap is built on each call, with keys spelled exactly like the fields; prices
        // arrive already formatted by their setters, and flags arrive as "1" or "0".
        Map<String, String> map = new HashMap<>();
        map.put("carId", carId);
        map.put("salePrice", salePrice);
        map.put("exhibitionPrice", exhibitionPrice);
        map.put("saleFloorPrice", saleFloorPrice);
        map.put("wholesalePrice", wholesalePrice);
        map.put("managerFloorPrice", managerFloorPrice);
        map.put("isGuohu", isGuohu);
        map.put("isInstallment", isInstallment);
        map.put("downPayment", downPayment);
        map.put("mortgage", mortgage);
        map.put("loanPeriod", loanPeriod);
        map.put("monthlyPayment", monthlyPayment);
        return map;
    }
}
