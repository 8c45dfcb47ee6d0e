package com.lanvitor.fengche.model.findcar;

/**
 * A user-defined car status: its dictionary code and the name shown.
 */
public class CarStatus {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
