/*
 * Carries one assessor's pending-work counts. Gson fills the @Expose fields, but todayFollowNum
 * has no @Expose. With an Expose-only Gson it is therefore skipped, stays at 0, and can only be
 * set through setTodayFollowNum.
 */
package com.lanvitor.fengche.model.appraiser;

import com.google.gson.annotations.Expose;

/**
 * 待处理的数量
 */
public class AppraiserUntreated {

    @Expose
    private String assessor;
    @Expose
    private String assessorName;
    /**
     * The message and follow-up counts arrive as strings, so comparing or summing them needs
     * parsing, which fails on null or non-numeric text.
     */
    @Expose
    private String newMsgNum;
    @Expose
    private String needFollowNum;
    @Expose
    private String assessorId;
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
