package com.lanvitor.fengche.lib.price.model;

public class ModelMatch {
    private boolean check;
    private String code;
    private String name;
    private boolean selected;
    public String getCode() {
        return code;
    }
    public String getName() {
        return name;
    }
    public boolean isCheck() {
        return check;
    }
    public boolean isSelected() {
        return selected;
    }
    public void setCode(String p0) {
        this.code = p0;
    }
    public void setName(String p0) {
        this.name = p0;
    }
    public void setSelected(boolean p0) {
        this.selected = p0;
    }
}
