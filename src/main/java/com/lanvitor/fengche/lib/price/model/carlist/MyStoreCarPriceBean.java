/*
 * Paged result for store stock holding the current index, the total count and the MyStoreCarPrice
 * list. The list accessors are named getList and setList although the field is items.
 */
package com.lanvitor.fengche.lib.price.model.carlist;

import java.util.List;

public class MyStoreCarPriceBean {
    private int currentIndex;
    private int totalNumber;
    private List<MyStoreCarPrice> items;

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public List<MyStoreCarPrice> getList() {
        return items;
    }

    public void setList(List<MyStoreCarPrice> items) {
        this.items = items;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }
}
