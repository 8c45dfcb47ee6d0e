/*
 * Holds the six text fields of a campaign push message, all marked @Expose, and flattens them into
 * one readable string in toString. The accessors store and return their values unchanged.
 */
package com.lanvitor.fengche.model.push;

import com.google.gson.annotations.Expose;

/**
 * 活动推送的详情的model
 */
public class CampaignMsg {
    @Expose private String event;
    @Expose private String linkName;
    @Expose private String linkUrl;
    @Expose private String mainMsg;
    @Expose private String picture;
    @Expose private String subMsg;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getMainMsg() {
        return mainMsg;
    }

    public void setMainMsg(String mainMsg) {
        this.mainMsg = mainMsg;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, each wrapped in single quotes. A null field
        // prints as the word null inside the quotes, so event null with linkName "Go" gives
        // "CampaignMsg{event='null', linkName='Go', ...}". Values are not escaped, so a quote
        // inside a value appears as is.
        return "CampaignMsg{"
               + "event='"
               + event
               + '\''
               + ", linkName='"
               + linkName
               + '\''
               + ", linkUrl='"
               + linkUrl
               + '\''
               + ", mainMsg='"
               + mainMsg
               + '\''
               + ", picture='"
               + picture
               + '\''
               + ", subMsg='"
               + subMsg
               + '\''
               + '}';
    }
}
