/*
 * Holds three separate strings named agree, disagree and undo. Each has its own getter and setter,
 * and nothing sets them at construction, so each stays null until its setter runs.
 */
package com.lanvitor.fengche.event.audit;

public class AuditOperateEvent {

    private String agree;
    private String disagree;
    private String undo;

    public String getAgree() {
        return agree;
    }

    public void setAgree(String agree) {
        this.agree = agree;
    }

    public String getDisagree() {
        return disagree;
    }

    public void setDisagree(String disagree) {
        this.disagree = disagree;
    }

    public String getUndo() {
        return undo;
    }

    public void setUndo(String undo) {
        this.undo = undo;
    }

}
