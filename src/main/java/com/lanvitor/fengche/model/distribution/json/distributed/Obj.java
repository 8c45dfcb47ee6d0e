package com.lanvitor.fengche.model.distribution.json.distributed;

import com.lanvitor.fengche.model.distribution.json.DistributeResult;

/**
 * One distributed customer of the sales history: the waiting entry (user, message, time) plus who
 * distributed it, to which salesman, and whether it has been followed up.
 */
public class Obj extends DistributeResult.Obj {

    private String operator;
    private String sellHandler;
    private boolean followUp;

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

    public boolean getFollowUp() {
        return followUp;
    }

    public void setFollowUp(boolean followUp) {
        this.followUp = followUp;
    }
}
