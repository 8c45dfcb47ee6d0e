package com.lanvitor.fengche.crm.model;

/**
 * A seller of the store, as the seller pickers of the reminders list it.
 */
public class ShopSale {

    private String salerId;
    private String salerName;

    public String getSalerId() {
        return salerId;
    }

    public void setSalerId(String salerId) {
        this.salerId = salerId;
    }

    public String getSalerName() {
        return salerName;
    }

    public void setSalerName(String salerName) {
        this.salerName = salerName;
    }
}
