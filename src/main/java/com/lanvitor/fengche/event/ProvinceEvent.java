/*
 * Plain mutable holder for a province's code and name; both stay null until their setters are
 * called.
 */
package com.lanvitor.fengche.event;

public class ProvinceEvent {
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
