package com.lanvitor.fengche.sdk.fcorderlibrary.model;

/**
 * A buyer source of a shop.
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
