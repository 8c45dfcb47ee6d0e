/*
 * Pairs a shop code with a shop name, both set once through the constructor.
 */
package com.lanvitor.fengche.carunion.entitys;

public class CheckOnSoleCarEvent {

    public String shopCode;

    public String shopName;

    public CheckOnSoleCarEvent(String shopCode, String shopName) {
        this.shopCode = shopCode;
        this.shopName = shopName;
    }
}
