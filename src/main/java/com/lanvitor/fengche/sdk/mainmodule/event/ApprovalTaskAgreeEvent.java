/*
 * Holds a single audit id string, set in the constructor and replaceable through the setter.
 */
package com.lanvitor.fengche.sdk.mainmodule.event;

public class ApprovalTaskAgreeEvent {
    private  String auditId;

    public ApprovalTaskAgreeEvent(String auditId) {
        this.auditId = auditId;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }
}
