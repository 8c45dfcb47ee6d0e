package com.lanvitor.fengche.crm.model;

/**
 * One page of a list the server answers.
 */
public class Page<T> {

    private int currentIndex;
    private int pageSize;
    private int totalNumber;
    private java.util.List<T> items;

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public java.util.List<T> getItems() {
        return items;
    }

    public void setItems(java.util.List<T> items) {
        this.items = items;
    }
}
