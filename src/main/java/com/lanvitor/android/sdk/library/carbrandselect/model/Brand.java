package com.lanvitor.android.sdk.library.carbrandselect.model;

/** A car brand of the brand list: its name and code (the code "" stands for any brand). */
public class Brand extends BaseIndex {
    private String name;
    private String code;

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
