package com.lanvitor.fengche.crm.model;

/**
 * An order status of the flip-car customers filter (a dictionary entry).
 */
public class TangecheOrderStatus {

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
