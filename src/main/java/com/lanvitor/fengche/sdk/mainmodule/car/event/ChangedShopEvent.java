package com.lanvitor.fengche.sdk.mainmodule.car.event;

/**
 * Posted when the user picks another shop: the pages reload for it.
 */
public class ChangedShopEvent {

    private String storeName;
    private String store;
    private String city;

    public ChangedShopEvent(String storeName, String store, String city) {
        this.storeName = storeName;
        this.store = store;
        this.city = city;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStore() {
        return store;
    }

    public String getCity() {
        return city;
    }
}
