package com.lanvitor.fengche.lib.price.model;

public class SelectItem {
    public SelectItem(String p0, String p1) {
    }
    private String code;
    private String name;
    public String getCode() {
        return code;
    }
    public String getName() {
        return name;
    }
}
