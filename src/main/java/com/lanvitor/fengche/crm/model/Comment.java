package com.lanvitor.fengche.crm.model;

/**
 * A reply to a follow-up record: who wrote it and what.
 */
public class Comment {

    private String operator;
    private String message;

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
