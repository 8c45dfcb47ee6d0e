package com.lanvitor.fengche.model.distribution.json;

import com.google.gson.annotations.Expose;

/**
 * Body of a typed-in, store visit or call-in message (extType 8025, 8028, 8042): the customer's note.
 */
public class TypeIn extends Body {

    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
