package com.lanvitor.fengche.lib.car.model.assess;

public class CarSource {
    private String code;
    private String name;
    public String getCode() {
        return code;
    }
    public String getName() {
        return name;
    }
}
