/*
 * Holds the parsed fields of a push message: a protocol, a BusinessType value, a link, and three
 * type and display strings. Each field is @Expose, and every accessor only reads or writes its
 * field.
 */
package com.lanvitor.fengche.model.push;

import com.google.gson.annotations.Expose;

/**
 * 推送消息的model
 */
public class PushMsg {
    @Expose private String protocol;
    /**
     * The setter for this field is named setBussinessType. Gson matches the JSON key to the field
     * name businessType, not to accessor names.
     */
    @Expose private BusinessType businessType;
    @Expose private String linkUrl;
    /**
     * messageType and msgType are two separate fields with their own accessors. Setting one never
     * fills the other.
     */
    @Expose private String messageType;
    @Expose private String msgType;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getPushShow() {
        return pushShow;
    }

    public void setPushShow(String pushShow) {
        this.pushShow = pushShow;
    }

    /**
     * Declared below its accessors. Field position does not change how Gson serializes it.
     */
    @Expose private String pushShow;

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public BusinessType getBusinessType() {
        return businessType;
    }

    public void setBussinessType(BusinessType businessType) {
        this.businessType = businessType;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
}
