package com.lanvitor.fengche.model.crm;

/**
 * 字典项 of the crm service (e.g. a car body type): type, code and name.
 */
public class DictCommType {

    private String type;

    private String code;

    private String name;

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
