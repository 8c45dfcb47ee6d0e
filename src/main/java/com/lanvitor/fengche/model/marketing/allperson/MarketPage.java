package com.lanvitor.fengche.model.marketing.allperson;

import java.util.List;

/**
 * One page of a marketing list: the items of the page and the total count of the whole list.
 */
public class MarketPage<T> {
    private int total;
    private List<T> items;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }
}
