package com.lanvitor.fengche.lib.car.model;

import java.io.Serializable;

public class AdvertModel implements Serializable {
    private String content;
    private String title;
    public String getContent() {
        return content;
    }
    public String getTitle() {
        return title;
    }
    public void setContent(String p0) {
        this.content = p0;
    }
    public void setTitle(String p0) {
        this.title = p0;
    }
}
