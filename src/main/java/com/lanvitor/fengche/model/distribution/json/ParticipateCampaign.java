/*
 * A Body subclass that holds campaign text: a main and a sub message, a link name with its URL,
 * and a picture. Gson maps the four annotated fields.
 */
package com.lanvitor.fengche.model.distribution.json;

import com.google.gson.annotations.Expose;

public class ParticipateCampaign extends Body {

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    @Expose
    private String mainMsg;
    private String picture;

    public String getMainMsg() {
        return mainMsg;
    }

    public void setMainMsg(String mainMsg) {
        this.mainMsg = mainMsg;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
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

    @Expose
    private String subMsg;
    @Expose
    private String linkName;
    @Expose
    private String linkUrl;
}
