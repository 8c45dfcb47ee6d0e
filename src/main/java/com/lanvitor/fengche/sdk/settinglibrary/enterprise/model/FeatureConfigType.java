/*
 * Enum of six feature configuration kinds, each holding a fixed lowercase string that getType()
 * returns, for example "red_dot" for RED_DOT.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.model;

public enum FeatureConfigType {
    TEXT("text"),
    RED_DOT("red_dot"),
    HIGHLIGHT_TEXT("highlight_text"),
    TEXT_RED_DOT("text_red_dot"),
    TEXT_NEW("text_new"),
    NEW("new");

    private String type;

    FeatureConfigType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
