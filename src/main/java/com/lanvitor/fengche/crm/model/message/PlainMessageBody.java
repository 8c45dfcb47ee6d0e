package com.lanvitor.fengche.crm.model.message;

/**
 * A plain text track message.
 */
public class PlainMessageBody extends MessageBody {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
