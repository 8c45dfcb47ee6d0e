package com.lanvitor.fengche.crm.model;

/**
 * A comment on a customer, as sent to the server.
 */
public class CommentRequestBody {

    private String customerId;
    private String comment;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
