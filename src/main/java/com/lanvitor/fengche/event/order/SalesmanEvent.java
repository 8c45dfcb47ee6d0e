/*
 * Holds a code and a name as two strings, both null until their setters run.
 */
package com.lanvitor.fengche.event.order;

public class SalesmanEvent {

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
