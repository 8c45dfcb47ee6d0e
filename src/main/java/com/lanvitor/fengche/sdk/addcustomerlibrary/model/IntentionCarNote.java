package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

/**
 * A note on an intention car.
 */
public class IntentionCarNote {

    private String operatorName;
    private long dateCreate;
    private String content;

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public long getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(long dateCreate) {
        this.dateCreate = dateCreate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    // The operator's own field, beside his display name.
    private String operator;

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
