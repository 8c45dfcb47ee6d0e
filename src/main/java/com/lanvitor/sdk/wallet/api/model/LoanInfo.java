/*
 * Carries the personal and vehicle details of a car loan application as a plain Serializable bean.
 * Each private field is read and written only through its own getter and setter, with no
 * validation, conversion or cross-field logic. Most text fields start as null, while the brand,
 * series and model codes and the seller name start as empty strings. The price and loan amount are
 * doubles starting at 0.0. Array and Date values are kept by reference, so changes made to them
 * elsewhere show through the bean.
 */
package com.lanvitor.sdk.wallet.api.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 货贷个人信息
 */
public class LoanInfo implements Serializable {

    /**
     * Fixed so that Java serialization keeps treating streams written earlier as this class.
     * Adding or dropping fields under the same value is tolerated, while changing the value makes
     * reading those older streams fail with an InvalidClassException.
     */
    private static final long serialVersionUID = 1736141286905948013L;

    //手机号码
    private String phone;
    //车架号
    private String vinNumber;
    //车名称
    private String carName;
    //车公里数
    private String carMilleage;
    //注册地点所在省
    private String registrationProvince;
    //注册地点所在城市
    private String registrationCity;
    /**
     * 申请贷款的城市
     */
    private String loanApplyCity;
    //    注册时间
    private Date registrationTime;
    //    车辆图片链接地址
    private String[] imageUrls;

    //    手续费
    private String counterFee;
    //    贷款车商ID
    private String sellerId;

    //品牌代码
    private String brandCode = "";
    //车系代码
    private String seriesCode = "";
    //车型代码
    private String modelCode = "";
    //    信息发送方式
    private String sendMsgMethod;
    //    品牌名字
    private String brandName;
    //    系列名字
    private String seriesName;

    //车辆价格
    private double carPrice;
    //贷款金额
    private double loanAmount;
    //卖家名字
    private String sellerName = "";

    /**
     * 过户城市
     */
    private String transferCity;

    /**
     * 贷款申请的城市的id
     */
    private String loanApplyCityId;

    /**
     * 过户城市的id
     */
    private String transferCityId;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVinNumber() {
        return vinNumber;
    }

    public void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCarMilleage() {
        return carMilleage;
    }

    public void setCarMilleage(String carMilleage) {
        this.carMilleage = carMilleage;
    }


    public String getRegistrationProvince() {
        return registrationProvince;
    }

    public void setRegistrationProvince(String registrationProvince) {
        this.registrationProvince = registrationProvince;
    }

    public String getRegistrationCity() {
        return registrationCity;
    }

    public void setRegistrationCity(String registrationCity) {
        this.registrationCity = registrationCity;
    }

    public Date getRegistrationTime() {
        return registrationTime;
    }

    /**
     * Stores the caller's Date object itself. Because Date is mutable, a later setTime on that
     * object also changes the registration time held here, and any serialization done afterwards.
     */
    public void setRegistrationTime(Date registrationTime) {
        this.registrationTime = registrationTime;
    }

    public String[] getImageUrls() {
        return imageUrls;
    }

    /**
     * Keeps the array reference as given, so getImageUrls returns that same array. Writing to its
     * elements from either side alters this bean, and null is accepted and returned as is.
     */
    public void setImageUrls(String[] imageUrls) {
        this.imageUrls = imageUrls;
    }


    public String getCounterFee() {
        return counterFee;
    }

    /**
     * Kept as text, unlike carPrice and loanAmount, so whatever the caller passes is stored
     * without parsing, including null or an empty string.
     */
    public void setCounterFee(String counterFee) {
        this.counterFee = counterFee;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    /**
     * Returns an empty string rather than null until a setter replaces it, because the field
     * starts as "". The series code, model code and seller name behave the same way, and passing
     * null to their setters does make them null.
     */
    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getSendMsgMethod() {
        return sendMsgMethod;
    }

    public void setSendMsgMethod(String sendMsgMethod) {
        this.sendMsgMethod = sendMsgMethod;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public double getCarPrice() {
        return carPrice;
    }

    /**
     * Price and loan amount are doubles, so amounts set here carry binary floating-point rounding;
     * for example, a price computed as 0.1 + 0.2 is stored as 0.30000000000000004.
     */
    public void setCarPrice(double carPrice) {
        this.carPrice = carPrice;
    }

    public double getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(double loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getLoanApplyCity() {
        return loanApplyCity;
    }

    public void setLoanApplyCity(String loanApplyCity) {
        this.loanApplyCity = loanApplyCity;
    }

    public String getTransferCity() {
        return transferCity;
    }

    public void setTransferCity(String transferCity) {
        this.transferCity = transferCity;
    }

    public String getLoanApplyCityId() {
        return loanApplyCityId;
    }

    public void setLoanApplyCityId(String loanApplyCityId) {
        this.loanApplyCityId = loanApplyCityId;
    }

    public String getTransferCityId() {
        return transferCityId;
    }

    public void setTransferCityId(String transferCityId) {
        this.transferCityId = transferCityId;
    }
}
