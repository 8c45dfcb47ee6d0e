package com.lanvitor.fengche.lib.multipic.entity;

import java.io.Serializable;

public class CopyInfo implements Serializable {
    private String content;
    private String id;
    private String modifier;
    private String title;
    public String getContent() {
        return content;
    }
    public String getId() {
        return id;
    }
    public String getModifier() {
        return modifier;
    }
    public String getTitle() {
        return title;
    }
}
