package com.lanvitor.fengche.lib.price.model.detail;

public class MyStoreCarRange {
    private String bottomLable;
    private String label;
    private int total;
    public String getBottomLable() {
        return bottomLable;
    }
    public String getLabel() {
        return label;
    }
    public int getTotal() {
        return total;
    }
}
