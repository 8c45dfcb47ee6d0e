/*
 * Only shopCode is set by the constructor; the name and requirement are assigned afterwards.
 */
package com.lanvitor.fengche.carunion.entitys;

public class OrderUnionStoreEvent {

    public String shopCode;

    public String shopName;

    public String shopRequirement;

    public OrderUnionStoreEvent(String shopCode) {
        this.shopCode = shopCode;
    }
}
