package com.lanvitor.fengche.crm.model;

/**
 * A source a buyer customer came from (a dictionary entry).
 */
public class BuyerSource {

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
