package com.lanvitor.android.sdk.proxy.model.message;

/** A socket-proxy message: its type names the processor it is for. */
public class BaseMessage {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
