/*
 * Mutable carrier that pairs a display name with a code for a selected type; both stay null until
 * set.
 */
package com.lanvitor.fengche.reminderlibrary.event;

public class TypeSelectedEvent {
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
