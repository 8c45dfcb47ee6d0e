package com.lanvitor.fengche.lib.price.model.detail;

public class Plate {
    public static int CREATOR;
    private String code;
    private String name;
    public String getCode() {
        return code;
    }
    public String getName() {
        return name;
    }
}
