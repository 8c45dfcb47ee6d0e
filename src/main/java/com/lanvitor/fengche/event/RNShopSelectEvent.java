/*
 * Carries a store string and a city string, both fixed at construction and with no setters.
 */
package com.lanvitor.fengche.event;

public class RNShopSelectEvent {
    private String store;
    private String city;

    public RNShopSelectEvent(String store, String city) {
        this.store = store;
        this.city = city;
    }

    public String getStore() {
        return store;
    }

    public String getCity() {
        return city;
    }
}
