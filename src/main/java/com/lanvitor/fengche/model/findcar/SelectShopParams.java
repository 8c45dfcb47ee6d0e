/*
 * Holds shop-selection settings. route starts as "/Index" and both all-shop flags start true.
 */
package com.lanvitor.fengche.model.findcar;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择店铺的参数
 */

public class SelectShopParams {
    private String route = "/Index";
    private boolean allShop = true;
    private boolean allShopInCity = true;
    private Map<String, Object> selected;
    private RNShopData myShop;

    /**
     * A null argument is replaced with an empty HashMap, so selected is never null after this
     * setter has run. Before the first call it is still null.
     */
    public void setSelected(Map<String, Object> selected) {
        if (selected == null) {
            this.selected = new HashMap<>();
        } else {
            this.selected = selected;
        }
    }

    /**
     * Follows the same rule: a null argument becomes a new RNShopData built with its no-arg
     * constructor.
     */
    public void setMyShop(RNShopData myShop) {
        if (myShop == null) {
            this.myShop = new RNShopData();
        } else {
            this.myShop = myShop;
        }
    }
}
