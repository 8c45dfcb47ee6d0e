package com.fenvetix.cashier.model;

import java.io.Serializable;

/** A kind of trade the record query filters by: its name as shown and its code. */
public class DealType implements Serializable {
    private String name;
    private String code;

    public DealType() {
    }

    public DealType(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
