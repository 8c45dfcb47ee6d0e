package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

/**
 * A dictionary entry: code and name.
 */
public class CodeAndNameDTO {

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
