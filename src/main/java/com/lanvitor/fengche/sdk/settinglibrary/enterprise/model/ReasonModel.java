package com.lanvitor.fengche.sdk.settinglibrary.enterprise.model;

/**
 * A follow-up reason (invalid or defeat) of the enterprise settings.
 */
public class ReasonModel {

    private String id;
    private String text;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
