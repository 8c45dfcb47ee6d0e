/*
 * Wraps a single boolean, read by isAudit() and written by setAudit().
 */
package com.lanvitor.fengche.model.carlib;

public class Audit {
    private boolean isAudit;

    public boolean isAudit() {
        return isAudit;
    }

    public void setAudit(boolean audit) {
        isAudit = audit;
    }
}
