/*
 * Wraps one chosen ShopVO, set in the constructor and read back through getShop unchanged.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.event;

import com.lanvitor.fengche.sdk.fcorderlibrary.model.ShopVO;

public class SelectShopEvent {
    private ShopVO shop;

    public SelectShopEvent(ShopVO shop) {
        this.shop = shop;
    }

    public ShopVO getShop() {
        return shop;
    }
}
