/*
 * Gathers a customer's demands under one customerId. These include the buy and sell demands, a
 * remark, intention cars, labels and a shop code. It also carries a flag for whether intention
 * cars are being operated on. All accessors store and return values as given, with no copying or
 * checks.
 */
package com.lanvitor.fengche.crm.model;

import com.lanvitor.fengche.sdk.addcustomerlibrary.model.BuyCarDemand;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SellCarDemand;

import java.util.List;

public class CustomerDemands {
    private String customerId;
    private BuyCarDemand buyCarDemand;
    private SellCarDemand sellCarDemand;
    private String remark;
    private List<IntentionCar> intentionCars;
    private List<String> customerLabels;
    private String shopCode;

    /**
     * Starts false and changes only through setOperateIntentionCars; nothing here ties it to the
     * contents of intentionCars.
     */
    private boolean isOperateIntentionCars = false;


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

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object; null
     * until set.
     */
    public List<IntentionCar> getIntentionCars() {
        return intentionCars;
    }

    public void setIntentionCars(List<IntentionCar> intentionCars) {
        this.intentionCars = intentionCars;
    }

    /**
     * Same reference semantics as getIntentionCars; labels are plain strings, and duplicates or
     * nulls are not filtered.
     */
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
