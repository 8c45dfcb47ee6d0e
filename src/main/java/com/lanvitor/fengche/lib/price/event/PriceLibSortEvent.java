/*
 * Holds a name, a code and an int type. With no constructor declared, the default one leaves name
 * and code null and type 0 until the setters run.
 */
package com.lanvitor.fengche.lib.price.event;

public class PriceLibSortEvent {
    private String name;
    private String code;
    private int type;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
