package com.lanvitor.fengche.lib.base.model;

/**
 * 省份 of the dictionary (rest/dictionary/getProvinceList): its code and name.
 */
public class Province {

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
