package com.lanvitor.fengche.sdk.fcorderlibrary.model;

/**
 * One operation record of an order.
 */
public class OrderAction {

    private String actionNote;
    private String createTime;
    private String operatorRoleAndName;

    public String getActionNote() {
        return actionNote;
    }

    public void setActionNote(String actionNote) {
        this.actionNote = actionNote;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOperatorRoleAndName() {
        return operatorRoleAndName;
    }

    public void setOperatorRoleAndName(String operatorRoleAndName) {
        this.operatorRoleAndName = operatorRoleAndName;
    }
}
