package com.lanvitor.fengche.model.customer;

/**
 * A brand the customer wants to buy, as the customer lists show it.
 */
public class UserRequirementBrand {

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
