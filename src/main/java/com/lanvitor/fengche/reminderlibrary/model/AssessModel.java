/*
 * Appraiser summary that holds its follow-up counts as ints, unlike the string counts in
 * AppraiserUntreated. It also keeps a reminder time as an unparsed string and a free-text context.
 */
package com.lanvitor.fengche.reminderlibrary.model;

/**
 * 说明：评估师
 */
public class AssessModel {
    private String assessor;
    private String assessorName;
    private String context;
    /**
     * The int fields default to 0 and the strings to null until set, so a missing value and a real
     * zero count look the same.
     */
    private int needFollowNum;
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
