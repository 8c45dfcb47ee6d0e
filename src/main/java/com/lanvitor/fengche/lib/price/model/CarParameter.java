package com.lanvitor.fengche.lib.price.model;

public class CarParameter {
    private String modelYear;
    public String getModelYear() {
        return modelYear;
    }
}
