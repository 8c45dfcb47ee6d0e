package com.lanvitor.baselib.model;

import java.io.Serializable;

/** A car series of a brand: code, name and logo address. */
public class Series implements Serializable {
    private String code;
    private String name;
    private String logo;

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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
