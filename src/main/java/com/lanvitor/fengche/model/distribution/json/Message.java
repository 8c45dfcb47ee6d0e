/*
 * A Gson-mapped bean for one distribution message: an id, an extension type, a Body payload, and
 * the creation time held both as a numeric stamp and as a string. All five fields carry @Expose,
 * so each is read and written even when Gson skips unexposed fields.
 */
package com.lanvitor.fengche.model.distribution.json;

import com.google.gson.annotations.Expose;

public class Message {
    @Expose
    private long dateCreateStamp;

    public long getDateCreateStamp() {
        return dateCreateStamp;
    }

    public void setDateCreateStamp(long dateCreateStamp) {
        this.dateCreateStamp = dateCreateStamp;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getExtType() {
        return extType;
    }

    public void setExtType(String extType) {
        this.extType = extType;
    }

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    @Expose
    private String msgId;
    @Expose
    private String extType;
    @Expose
    private Body body;
    @Expose
    private String dateCreate;

    public String getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(String dateCreate) {
        this.dateCreate = dateCreate;
    }
}
