package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

/**
 * One page of a list the server answers.
 */
public class Page<T> {

    private java.util.List<T> items;
    private int total;

    public java.util.List<T> getItems() {
        return items;
    }

    public void setItems(java.util.List<T> items) {
        this.items = items;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
