package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

/**
 * A follow-up reason (invalid or defeat) to pick from.
 */
public class ReasonModel {

    private String id;
    private String text;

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
}
