package com.lanvitor.fengche.model.marketing.allperson;

import java.util.List;

/**
 * A marketing list answered whole, without paging.
 */
public class MarketItems<T> {
    private List<T> items;

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }
}
