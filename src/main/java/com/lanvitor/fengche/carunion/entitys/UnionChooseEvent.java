/*
 * Records the chosen shop as a code and a name, passed to the constructor in that order.
 */
package com.lanvitor.fengche.carunion.entitys;

public class UnionChooseEvent {

    public String shopCode;

    public String shopName;

    public UnionChooseEvent(String shopCode, String shopName) {
        this.shopCode = shopCode;
        this.shopName = shopName;
    }
}
