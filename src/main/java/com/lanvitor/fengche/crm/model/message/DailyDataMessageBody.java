/*
 * Message body with three int counters (reserveOrder, dealOrder and assess) plus a store code and
 * store display name. All fields are protected, so subclasses can set them directly. Counters
 * default to 0 and strings to null when never set.
 */
package com.lanvitor.fengche.crm.model.message;

public class DailyDataMessageBody extends MessageBody {
    protected int reserveOrder;
    protected int dealOrder;
    protected int assess;
    protected String storeName;
    protected String store;

    public int getReserveOrder() {
        return reserveOrder;
    }

    public void setReserveOrder(int reserveOrder) {
        this.reserveOrder = reserveOrder;
    }

    public int getDealOrder() {
        return dealOrder;
    }

    public void setDealOrder(int dealOrder) {
        this.dealOrder = dealOrder;
    }

    public int getAssess() {
        return assess;
    }

    public void setAssess(int assess) {
        this.assess = assess;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }
}
