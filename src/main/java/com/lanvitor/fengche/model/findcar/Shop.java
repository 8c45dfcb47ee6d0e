package com.lanvitor.fengche.model.findcar;

/**
 * 门店 of a city, as the car-location page lists it: its store code and name ("不限门店" has an
 * empty code).
 */
public class Shop {

    private String store;

    private String storeName;

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
