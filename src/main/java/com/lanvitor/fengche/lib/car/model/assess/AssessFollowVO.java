/*
 * Follow-up and purchase details for one inspected car, converting values between the form shown
 * to users and the form kept in its fields. Price setters scale user input by 10000 into a
 * whole-number string and the matching getters divide back to two decimals; date setters parse a
 * formatted string into epoch milliseconds and the getters format it again with the same
 * CarLibConstant formatter. The remaining fields, including earnest, are stored and returned
 * unchanged. Because the converting getters undo their setters, a value set and read back comes
 * out normalised rather than as typed.
 */
package com.lanvitor.fengche.lib.car.model.assess;

import android.text.TextUtils;

import com.lanvitor.fengche.lib.car.common.CarLibConstant;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class AssessFollowVO implements Serializable {

    private String carId;// 体检车id

    private String store;// 所属商户数

    private String storeName;// 所属商户

    private String followRemark;// 跟进备注

    private String purchaseType;// 采购类型

    /**
     * Holds the price times 10000 as a whole-number string: setPurchasePrice("12.5") stores
     * "125000" and getPurchasePrice() returns "12.50".
     */
    private String purchasePrice;// 采购价格

    private String assessResult;

    private String sellerIdNumber;// 销售方身份证号

    private String payee;// 收款人

    private String bankName;// 开户行名称

    private String bankAccount;// 银行账号

    private String address;// 盘入地地址

    private String otherAccount;// 其他区域

    private String cooperationCompany;// 合作公司

    private String cooperationMoney;// 合作资金

    private String sourceShopCode;

    private String sourceShopName;

    private String suggestSalePrice;// 建议销售价

    private String saleFloorPrice;// 销售底线价

    private String transferAreaType;// 盘入地类型

    private String sellerType;// 销售方类型

    /**
     * Read by both isInnerPurchase() and getInnerPurchase(); both return this same field.
     */
    private boolean isInnerPurchase;// 是否内部采购

    private String contractSignDate;// 合同签署日期

    /**
     * Holds epoch milliseconds as a decimal string, or "" when unset or unparseable;
     * contractSignDate is held the same way.
     */
    private String visitTime;// 来访时间

    private String evalEvaluatorName;// 评估法人

    /**
     * Unlike the other money fields, earnest goes in and out unscaled.
     */
    private String earnest;// 定金

    /**
     * Converted both ways with the shared price helpers, so its stored form is the scaled
     * whole-number string.
     */
    public String getCooperationMoney() {
        return getPriceFromServer(cooperationMoney);
    }

    public void setCooperationMoney(String cooperationMoney) {
        this.cooperationMoney = getPriceFromClient(cooperationMoney);
    }

    public String getCooperationCompany() {
        return cooperationCompany;
    }

    public void setCooperationCompany(String cooperationCompany) {
        this.cooperationCompany = cooperationCompany;
    }

    /**
     * The stored value is "" or digits written by the setter, so Long.parseLong succeeds; the
     * millis are formatted with FORMAT_M_D, the same formatter setContractSignDate parses with.
     */
    public String getContractSignDate() {
        if (TextUtils.isEmpty(this.contractSignDate)) {
            return "";
        } else {
            long date = Long.parseLong(this.contractSignDate);
            Date temp = new Date(date);
            return CarLibConstant.FORMAT_M_D.format(temp);
        }
    }

    public void setContractSignDate(String contractSignDate) {
        this.contractSignDate = getYMDDateStr(contractSignDate);
    }

    public String getVisitTime() {
        if (TextUtils.isEmpty(this.visitTime)) {
            return "";
        } else {
            long date = Long.parseLong(this.visitTime);
            Date temp = new Date(date);
            return CarLibConstant.FORMAT_M_D_HMS.format(temp);
        }
    }

    /**
     * Empty input ends as "": the empty check does not return, but parsing null or "" then fails
     * and the catch assigns "" again.
     */
    public void setVisitTime(String visitTime) {
        if (TextUtils.isEmpty(visitTime)) {
            this.visitTime = "";
        }
        try {
            // Parses with FORMAT_M_D_HMS, the formatter getVisitTime uses, so a string in that
            // pattern round-trips; any parse error leaves "".
            this.visitTime = "" + CarLibConstant.FORMAT_M_D_HMS.parse(visitTime).getTime();
        } catch (Exception e) {
            this.visitTime = "";
        }
    }

    public String getStore() {
        return this.store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getStoreName() {
        return this.storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getFollowRemark() {
        return followRemark;
    }

    public void setFollowRemark(String followRemark) {
        this.followRemark = followRemark;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public String getPurchasePrice() {
        return getPriceFromServer(this.purchasePrice);
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = getPriceFromClient(purchasePrice);
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getAssessResult() {
        return assessResult;
    }

    public void setAssessResult(String assessResult) {
        this.assessResult = assessResult;
    }

    /**
     * Parses with FORMAT_M_D and returns the millis as a decimal string, or "" on empty or
     * unparseable input, so the stored field never holds a partial value.
     */
    private String getYMDDateStr(String birthdayStr) {
        long birthday = 0;
        if (TextUtils.isEmpty(birthdayStr)) {
            return "";
        }
        try {
            birthday = CarLibConstant.FORMAT_M_D.parse(birthdayStr).getTime();
        } catch (Exception e) {
            return "";
        }
        return "" + birthday;
    }

    /**
     * Divides the stored scaled value by 10000; the quotient is always exact, so divide needs no
     * rounding mode, and %.2f then rounds to two places: "1234567" gives 123.4567 and then
     * "123.46". Empty or non-numeric input gives "".
     */
    private String getPriceFromServer(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        try {
            BigDecimal bigDecimal = new BigDecimal(price);
            bigDecimal = bigDecimal.divide(new BigDecimal(10000));
            return String.format("%.2f", bigDecimal);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Multiplies by 10000 and keeps only the integer part via longValue, so digits past four
     * decimal places are dropped: "12.345678" becomes 123456.78 and then "123456". Empty or
     * non-numeric input gives "", which getPriceFromServer also maps to "".
     */
    private String getPriceFromClient(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        try {
            BigDecimal bigDecimal = new BigDecimal(price);
            bigDecimal = bigDecimal.multiply(new BigDecimal(10000));
            return String.format("%s", "" + bigDecimal.longValue());
        } catch (Exception e) {
            return "";
        }
    }

    public String getSourceShopCode() {
        return sourceShopCode;
    }

    public void setSourceShopCode(String sourceShopCode) {
        this.sourceShopCode = sourceShopCode;
    }

    public String getSourceShopName() {
        return sourceShopName;
    }

    public void setSourceShopName(String sourceShopName) {
        this.sourceShopName = sourceShopName;
    }

    public boolean isInnerPurchase() {
        return isInnerPurchase;
    }

    public String getEarnest() {
        return earnest;
    }

    public void setEarnest(String earnest) {
        this.earnest = earnest;
    }

    /**
     * Same scaling as the purchase price; saleFloorPrice below is handled identically.
     */
    public String getSuggestSalePrice() {
        return getPriceFromServer(this.suggestSalePrice);
    }

    public void setSuggestSalePrice(String suggestSalePrice) {
        this.suggestSalePrice = getPriceFromClient(suggestSalePrice);
    }

    public String getSaleFloorPrice() {
        return getPriceFromServer(this.saleFloorPrice);
    }

    public void setSaleFloorPrice(String saleFloorPrice) {
        this.saleFloorPrice = getPriceFromClient(saleFloorPrice);
    }

    public String getTransferAreaType() {
        return transferAreaType;
    }

    public void setTransferAreaType(String transferAreaType) {
        this.transferAreaType = transferAreaType;
    }

    public String getSellerType() {
        return sellerType;
    }

    public void setSellerType(String sellerType) {
        this.sellerType = sellerType;
    }

    public String getSellerIdNumber() {
        return sellerIdNumber;
    }

    public void setSellerIdNumber(String sellerIdNumber) {
        this.sellerIdNumber = sellerIdNumber;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOtherAccount() {
        return otherAccount;
    }

    public void setOtherAccount(String otherAccount) {
        this.otherAccount = otherAccount;
    }

    public boolean getInnerPurchase() {
        return isInnerPurchase;
    }

    public void setInnerPurchase(boolean innerPurchase) {
        isInnerPurchase = innerPurchase;
    }

    public String getEvalEvaluatorName() {
        return evalEvaluatorName;
    }

    public void setEvalEvaluatorName(String evalEvaluatorName) {
        this.evalEvaluatorName = evalEvaluatorName;
    }
}
