package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

/**
 * A customer label of the shop.
 */
public class CustomerLabel {

    protected String id;
    protected String code;
    protected String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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
