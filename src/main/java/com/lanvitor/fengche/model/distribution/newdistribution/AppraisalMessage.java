/*
 * Holds appraisal messages in the same field set as Message. The body is typed as AppraisalBody,
 * so Gson reads the body's JSON into the Reserve-derived fields. Every field is annotated with
 * @Expose.
 */
package com.lanvitor.fengche.model.distribution.newdistribution;

import com.google.gson.annotations.Expose;

public class AppraisalMessage {

    public AppraisalBody getBody() {
        return body;
    }

    public void setBody(AppraisalBody body) {
        this.body = body;
    }

    public String getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(String dateCreate) {
        this.dateCreate = dateCreate;
    }

    public String getDateCreateStamp() {
        return dateCreateStamp;
    }

    public void setDateCreateStamp(String dateCreateStamp) {
        this.dateCreateStamp = dateCreateStamp;
    }

    public String getExtType() {
        return extType;
    }

    public void setExtType(String extType) {
        this.extType = extType;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    @Expose
    private AppraisalBody body;
    @Expose
    private String dateCreate;
    /**
     * Unlike the long in Message, the stamp is held as a String here. Callers must parse it before
     * comparing or doing arithmetic.
     */
    @Expose
    private String dateCreateStamp;
    @Expose
    private String extType;
    @Expose
    private String msgId;
}
