package com.lanvitor.fengche.lib.base.event;

/**
 * 选中了一个区县: its code and name.
 */
public class DistrictEvent {

    private String code;

    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
