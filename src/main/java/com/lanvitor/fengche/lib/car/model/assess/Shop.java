package com.lanvitor.fengche.lib.car.model.assess;

public class Shop {
    private String store;
    private String storeName;
    public String getStore() {
        return store;
    }
    public String getStoreName() {
        return storeName;
    }
    public void setStore(String p0) {
        this.store = p0;
    }
    public void setStoreName(String p0) {
        this.storeName = p0;
    }
}
