package com.lanvitor.fengche.model.distribution.newdistribution.distributed;

import com.lanvitor.fengche.model.distribution.newdistribution.AppraisalMessage;
import com.lanvitor.fengche.model.distribution.newdistribution.AppraisalUser;

/**
 * An assessment opportunity already distributed: who gave it to whom.
 */
public class Objed {

    private AppraisalUser user;
    private AppraisalMessage message;
    private String operator;
    private String sellHandler;
    private String time;

    public AppraisalUser getUser() {
        return user;
    }

    public void setUser(AppraisalUser user) {
        this.user = user;
    }

    public AppraisalMessage getMessage() {
        return message;
    }

    public void setMessage(AppraisalMessage message) {
        this.message = message;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getSellHandler() {
        return sellHandler;
    }

    public void setSellHandler(String sellHandler) {
        this.sellHandler = sellHandler;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
