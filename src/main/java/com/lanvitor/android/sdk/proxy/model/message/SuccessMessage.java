package com.lanvitor.android.sdk.proxy.model.message;

/** The proxy connected; the access id names this client to the server. */
public class SuccessMessage extends BaseMessage {
    private String accessId;

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }
}
