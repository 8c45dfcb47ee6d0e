/*
 * Holds one message id, which stays null until setMsgId is called, since no constructor takes it.
 */
package com.lanvitor.fengche.sdk.mainmodule.event;

/**
 * 商机评估的跟进Event
 */
public class OpportunityAssessFollowEvent {

    private String msgId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
