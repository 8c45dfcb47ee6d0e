package com.lanvitor.fengche.lib.multipic.entity.gson;

public class PicLabel {
    private String items;
    public String getItems() {
        return items;
    }
}
