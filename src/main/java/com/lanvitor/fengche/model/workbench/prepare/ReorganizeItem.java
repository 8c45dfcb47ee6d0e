package com.lanvitor.fengche.model.workbench.prepare;

/**
 * 整备项目: an item the shop's reorganisations can be made of (its id and name).
 */
public class ReorganizeItem {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
