package com.lanvitor.fengche.widget.picker.model;

/**
 * A customer source a shop offers (code and name), as the ERP backend lists them.
 */
public class CustomerSource {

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
