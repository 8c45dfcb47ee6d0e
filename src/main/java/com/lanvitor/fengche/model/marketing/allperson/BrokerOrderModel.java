/*
 * Holds one order row for display: shop, broker and distributor identity, vehicle details, sale
 * price, brokerage, and the names of buyer, sales and evaluator staff. getClueTextColor maps the
 * numeric clueExpired status to one of two colour resources supplied by the caller.
 */
package com.lanvitor.fengche.model.marketing.allperson;

import android.support.annotation.ColorRes;

public class BrokerOrderModel {
    private String mainPicture;
    private String shopCode;//店铺Code
    private String shopNickName;//店铺昵称
    private String brokerUid;//经纪人uid
    private String brokerName;//经纪人名称
    private String fromUserId;//分销员uid
    /**
     * brokerageStr through salePriceWanStr hold already-formatted text. This class stores and
     * returns them as given, with no parsing or formatting.
     */
    private String brokerageStr;
    private String orderCode;
    private String dateSelledStr;
    private String modelName;
    private String firstLicensePlateDateFormat;
    private String mileageFormat;
    private String salePriceWanStr;
    private String buyerName;
    private String salesName;
    private String evaluatorName;
    /**
     * Status code compared against sTypeValid and sTypeInValid; it is 0 until set.
     */
    private int clueExpired;
//    超车单分销等级颜色，与状态联动
    private final int sTypeValid = 4;
    private final int sTypeInValid = 2;

    /**
     * Every string except mainPicture and orderCode starts empty, so its getter returns "" until
     * set. Those two are not initialised here and stay null until their setters run.
     */
    public BrokerOrderModel() {
        this.shopCode = "";
        this.shopNickName = "";
        this.brokerUid = "";
        this.brokerName = "";
        this.fromUserId = "";
        this.brokerageStr = "";
        this.dateSelledStr = "";
        this.modelName = "";
        this.firstLicensePlateDateFormat = "";
        this.mileageFormat = "";
        this.salePriceWanStr = "";
        this.buyerName = "";
        this.salesName = "";
        this.evaluatorName = "";
    }

    @ColorRes
    public int getClueTextColor(int sTypeInvalidColor, @ColorRes int inValidColor){
        if(this.clueExpired == sTypeInValid){
            return sTypeInvalidColor;
        }else if(this.clueExpired == sTypeValid){
            return inValidColor;
        }
        return inValidColor;
    }
    public int getClueExpired() {
        return clueExpired;
    }

    public void setClueExpired(int clueExpired) {
        this.clueExpired = clueExpired;
    }

    public String getMainPicture() {
        return mainPicture;
    }

    public void setMainPicture(String mainPicture) {
        this.mainPicture = mainPicture;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopNickName() {
        return shopNickName;
    }

    public void setShopNickName(String shopNickName) {
        this.shopNickName = shopNickName;
    }

    public String getBrokerUid() {
        return brokerUid;
    }

    public void setBrokerUid(String brokerUid) {
        this.brokerUid = brokerUid;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getBrokerageStr() {
        return brokerageStr;
    }

    public void setBrokerageStr(String brokerageStr) {
        this.brokerageStr = brokerageStr;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getDateSelledStr() {
        return dateSelledStr;
    }

    public void setDateSelledStr(String dateSelledStr) {
        this.dateSelledStr = dateSelledStr;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getFirstLicensePlateDateFormat() {
        return firstLicensePlateDateFormat;
    }

    public void setFirstLicensePlateDateFormat(String firstLicensePlateDateFormat) {
        this.firstLicensePlateDateFormat = firstLicensePlateDateFormat;
    }

    public String getMileageFormat() {
        return mileageFormat;
    }

    public void setMileageFormat(String mileageFormat) {
        this.mileageFormat = mileageFormat;
    }

    public String getSalePriceWanStr() {
        return salePriceWanStr;
    }

    public void setSalePriceWanStr(String salePriceWanStr) {
        this.salePriceWanStr = salePriceWanStr;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public String getEvaluatorName() {
        return evaluatorName;
    }

    public void setEvaluatorName(String evaluatorName) {
        this.evaluatorName = evaluatorName;
    }
}
