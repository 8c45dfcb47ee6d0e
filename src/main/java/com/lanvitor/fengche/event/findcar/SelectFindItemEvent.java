/*
 * Carries one code string fixed at construction, with no setter.
 */
package com.lanvitor.fengche.event.findcar;

public class SelectFindItemEvent {

    private String code;

    public SelectFindItemEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

}
