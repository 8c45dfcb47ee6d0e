/*
 * Groups one customer's demand details: an id, buy and sell demand objects, a remark, label
 * strings, intention cars and a shop code. Every accessor passes values straight through, so
 * references are stored and returned without copies or checks. One extra flag,
 * isOperateIntentionCars, marks whether the intention cars were acted on.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

import java.util.List;

/**
 * 客户需求
 */
public class CustomerDemands {

    private String customerId;       //客户Id

    /**
     * Both demand objects are null until set, and their getters return null then.
     */
    private BuyCarDemand buyCarDemand;  //买卖车选填

    private SellCarDemand sellCarDemand;

    private String remark;      //客户需求

    private List<String> customerLabels; //客户标签

    /**
     * The label and car lists are stored by reference. Changes made through a getter's result show
     * up in this object.
     */
    private List<IntentionCar> intentionCars;    //意向车源

    private String shopCode;

    /**
     * 意向车是否有操作
     */
    private boolean isOperateIntentionCars = false;

    /**
     * The flag starts false and changes only through setOperateIntentionCars. setIntentionCars
     * does not touch it.
     */
    public boolean isOperateIntentionCars() {
        return isOperateIntentionCars;
    }

    public void setOperateIntentionCars(boolean operateIntentionCars) {
        isOperateIntentionCars = operateIntentionCars;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public BuyCarDemand getBuyCarDemand() {
        return buyCarDemand;
    }

    public void setBuyCarDemand(BuyCarDemand buyCarDemand) {
        this.buyCarDemand = buyCarDemand;
    }

    public SellCarDemand getSellCarDemand() {
        return sellCarDemand;
    }

    public void setSellCarDemand(SellCarDemand sellCarDemand) {
        this.sellCarDemand = sellCarDemand;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<IntentionCar> getIntentionCars() {
        return intentionCars;
    }

    public void setIntentionCars(List<IntentionCar> intentionCars) {
        this.intentionCars = intentionCars;
    }

    public List<String> getCustomerLabels() {
        return customerLabels;
    }

    public void setCustomerLabels(List<String> customerLabels) {
        this.customerLabels = customerLabels;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
}
