/*
 * A plain holder for one assessor's follow-up summary: assessor and assessorName, a context text,
 * a reminder time, and two counts, those needing follow-up and those followed today. It has no
 * annotations or logic, so values come from the setters or from a reflective mapper.
 */
package com.lanvitor.fengche.model.follow;

/**
 * 评估人model
 *
 */

public class AssessModel {

    private String assessor;
    private String assessorName;
    private String context;
    /**
     * Both counts start at 0. Nothing here keeps them non-negative or relates one to the other.
     */
    private int needFollowNum;
    /**
     * The reminder time is stored as an unparsed String, in whatever format the producer used.
     */
    private String reminderTime;
    private int todayFollowNum;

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

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getNeedFollowNum() {
        return needFollowNum;
    }

    public void setNeedFollowNum(int needFollowNum) {
        this.needFollowNum = needFollowNum;
    }

    public String getReminderTime() {
        return reminderTime;
    }

    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
    }

    public int getTodayFollowNum() {
        return todayFollowNum;
    }

    public void setTodayFollowNum(int todayFollowNum) {
        this.todayFollowNum = todayFollowNum;
    }
}
