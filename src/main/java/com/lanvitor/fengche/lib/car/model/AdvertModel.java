package com.lanvitor.fengche.lib.car.model;

import java.io.Serializable;

public class AdvertModel implements Serializable {
    private String content;
    private boolean title;
    public String getContent() {
        return content;
    }
    public boolean getTitle() {
        return title;
    }
    public void setContent(String p0) {
        this.content = p0;
    }
    public void setTitle(String p0) {
    }
}
