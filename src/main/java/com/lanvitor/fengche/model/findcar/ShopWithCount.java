package com.lanvitor.fengche.model.findcar;

import java.util.List;

/**
 * One page of a city's shops.
 */
public class ShopWithCount {

    private List<Shop> items;

    public List<Shop> getItems() {
        return items;
    }
}
