package com.lanvitor.fengche.lib.car.model.assess;

public class CarLibReference {
    private String id;
    private String name;
    public String getId() {
        return id;
    }
    public String getName() {
        return name;
    }
    public void setId(String p0) {
        this.id = p0;
    }
    public void setName(String p0) {
        this.name = p0;
    }
}
