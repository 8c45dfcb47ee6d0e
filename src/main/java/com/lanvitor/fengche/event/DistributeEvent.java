/*
 * Carries one of two event types, plus a phone number or an appraiser id as the caller chooses.
 * Neither string is checked against the type, and both stay null until set. Only the type is
 * required at construction, and setType can change it later.
 */
package com.lanvitor.fengche.event;

public class DistributeEvent {
    /**
     * 分配事件类型
     */
    public enum EventType {
        PHONE_CALL,//打电话
        DISTRIBUTE;//分配
    }

    private EventType type;
    private String phone;//电话
    private String appraisalId;//评估师ID


    public DistributeEvent(EventType type) {
        this.type = type;
    }

    public String getAppraisalId() {
        return appraisalId;
    }

    public void setAppraisalId(String appraisalId) {
        this.appraisalId = appraisalId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public EventType getType() {
        return type;
    }

    public void setType(EventType type) {
        this.type = type;
    }
}
