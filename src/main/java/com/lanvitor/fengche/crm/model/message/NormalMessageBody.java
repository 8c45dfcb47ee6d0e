package com.lanvitor.fengche.crm.model.message;

/**
 * A picture-and-text track message: its picture, headline and sub line.
 */
public class NormalMessageBody extends MessageBody {
    private String picture;
    private String mainMsg;
    private String subMsg;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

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
}
