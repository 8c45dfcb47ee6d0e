package com.lanvitor.fengche.crm.model.message;

/**
 * A track message of a car order: the car, its deal price, the order number and the reason given.
 */
public class CarOrderMessageBody extends CarMessageBody {
    private String dealPrice;
    private String orderSn;
    private String reason;

    public String getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(String dealPrice) {
        this.dealPrice = dealPrice;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
