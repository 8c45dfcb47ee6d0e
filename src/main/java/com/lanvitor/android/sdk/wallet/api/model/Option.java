package com.lanvitor.android.sdk.wallet.api.model;

import java.io.Serializable;

/** A choice shown by its label and sent by its value. */
public class Option implements Serializable {
    private String label;
    private String value;
    private String keyword;

    public Option() {
    }

    public Option(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getKeyword() { return keyword; }
    public void setKeyword(String keyword) { this.keyword = keyword; }

    @Override
    public String toString() {
        return label;
    }
}
