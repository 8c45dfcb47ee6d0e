package com.lanvitor.fengche.model.customer;

/**
 * One entry of a server dictionary (a brand or a series): its code and its name. A null code marks
 * a group header in the brand list, an empty code the "no limit" choice.
 */
public class DictItem {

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
