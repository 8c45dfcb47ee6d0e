package com.lanvitor.fengche.sdk.mainmodule.network.model.home;

/**
 * The count shown on a home icon or task (its subscript), by the icon's id.
 */
public class BadgeModel {

    private String id;
    private int subscript;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSubscript() {
        return subscript;
    }

    public void setSubscript(int subscript) {
        this.subscript = subscript;
    }
}
