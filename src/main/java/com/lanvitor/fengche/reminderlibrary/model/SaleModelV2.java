package com.lanvitor.fengche.reminderlibrary.model;

import java.util.List;

/**
 * A page of sellers with their follow-up figures.
 */
public class SaleModelV2 {

    private List<SaleModel> items;
    private int totalNumber;

    public List<SaleModel> getItems() {
        return items;
    }

    public void setItems(List<SaleModel> items) {
        this.items = items;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }
}
