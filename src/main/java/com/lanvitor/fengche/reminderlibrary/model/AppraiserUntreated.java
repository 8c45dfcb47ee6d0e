/*
 * Pending-work record for one appraiser, mapped by Gson. The five String fields carry @Expose, and
 * the new-message and need-follow counts among them are kept as strings, exactly as the JSON text
 * gives them, so callers must parse them before doing arithmetic.
 */
package com.lanvitor.fengche.reminderlibrary.model;

import com.google.gson.annotations.Expose;

/**
 * 说明：评估师未处理实体
 */
public class AppraiserUntreated {
    @Expose
    private String assessorId;
    @Expose
    private String assessor;
    @Expose
    private String assessorName;
    @Expose
    private String newMsgNum;
    @Expose
    private String needFollowNum;
    private int todayFollowNum;

    public String getAssessorId() {
        return assessorId;
    }

    public void setAssessorId(String assessorId) {
        this.assessorId = assessorId;
    }

    public int getTodayFollowNum() {
        return todayFollowNum;
    }

    public void setTodayFollowNum(int todayFollowNum) {
        this.todayFollowNum = todayFollowNum;
    }

    public String getAssessor() {
        return assessor;
    }

    public void setAssessor(String assessor) {
        this.assessor = assessor;
    }

    public String getAssessorName() {
        return assessorName;
    }

    public void setAssessorName(String assessorName) {
        this.assessorName = assessorName;
    }

    public String getNewMsgNum() {
        return newMsgNum;
    }

    public void setNewMsgNum(String newMsgNum) {
        this.newMsgNum = newMsgNum;
    }

    public String getNeedFollowNum() {
        return needFollowNum;
    }

    public void setNeedFollowNum(String needFollowNum) {
        this.needFollowNum = needFollowNum;
    }
}
