package com.lanvitor.fengche.model.customer.order;

/**
 * One operation on an order: what was done (reason), when (actionDate) and by whom (operator).
 * The list adapter reads the fields directly; the order detail reads the getters.
 */
public class OrderAction {

    public String reason;
    public String actionDate;
    public String operator;
    public String createTime;

    public String getReason() {
        return reason;
    }

    public String getActionDate() {
        return actionDate;
    }

    public String getOperator() {
        return operator;
    }

    public String getCreateTime() {
        return createTime;
    }
}
