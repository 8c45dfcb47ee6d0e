/*
 * Carries a shop code and a shop name, set together by the constructor.
 */
package com.lanvitor.fengche.carunion.entitys;

public class ReleaseUnionEvent {

    public String shopCode;

    public String shopName;

    public ReleaseUnionEvent(String shopCode, String shopName) {
        this.shopCode = shopCode;
        this.shopName = shopName;
    }
}
