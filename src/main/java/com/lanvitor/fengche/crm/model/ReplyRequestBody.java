package com.lanvitor.fengche.crm.model;

/**
 * A reply to a follow-up record (track), as sent to the server.
 */
public class ReplyRequestBody {

    private String trackId;
    private String content;

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
