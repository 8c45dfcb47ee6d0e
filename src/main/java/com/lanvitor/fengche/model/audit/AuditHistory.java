package com.lanvitor.fengche.model.audit;

/**
 * One step of an order's audit history, as the audit record endpoints list them: who audited,
 * the result shown for the step, when, and the reason given.
 */
public class AuditHistory {
    private String auditorName;
    private String auditResult;
    private String auditTime;
    private String remark;

    public String getAuditorName() {
        return auditorName;
    }

    public String getAuditResult() {
        return auditResult;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getRemark() {
        return remark;
    }
}
