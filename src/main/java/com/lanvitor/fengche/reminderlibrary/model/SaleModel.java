/*
 * Holds one salesperson's reminder summary: ids and name, overdue, today's and pending visit
 * counts, a new-message value, and the last send date and time as strings. All of these are
 * exposed through plain getters and setters.
 */
package com.lanvitor.fengche.reminderlibrary.model;

public class SaleModel {

    private String saler;

    private String salerAccount;

    private String salerName;

    private int overdueVisitNum;

    /**
     * The last send date and time are kept as separate, unparsed strings; nothing here combines or
     * validates them.
     */
    private String lastSendDate;


    private String lastSendTime;


    /**
     * Exposed under a different name, getTodayNeedVisitNum and setTodayNeedVisitNum, so there is
     * no accessor named after todayVisitNum.
     */
    private int todayVisitNum;


    private int needVisitNum;


    /**
     * Stored as an int that defaults to 0 until set.
     */
    private int newMsg;

    public String getLastSendDate() {
        return lastSendDate;
    }

    public void setLastSendDate(final String lastSendDate) {
        this.lastSendDate = lastSendDate;
    }

    public String getLastSendTime() {
        return lastSendTime;
    }

    public void setLastSendTime(final String lastSendTime) {
        this.lastSendTime = lastSendTime;
    }

    public int getTodayNeedVisitNum() {
        return todayVisitNum;
    }

    public void setTodayNeedVisitNum(final int todayVisitNum) {
        this.todayVisitNum = todayVisitNum;
    }

    public int getNeedVisitNum() {
        return needVisitNum;
    }

    public void setNeedVisitNum(final int needVisitNum) {
        this.needVisitNum = needVisitNum;
    }

    public int getNewMsg() {
        return newMsg;
    }

    public void setNewMsg(final int newMsg) {
        this.newMsg = newMsg;
    }

    public String getSaler() {
        return saler;
    }

    public void setSaler(final String saler) {
        this.saler = saler;
    }

    public String getSalerAccount() {
        return salerAccount;
    }

    public void setSalerAccount(final String salerAccount) {
        this.salerAccount = salerAccount;
    }

    public String getSalerName() {
        return salerName;
    }

    public void setSalerName(final String salerName) {
        this.salerName = salerName;
    }

    public int getOverdueVisitNum() {
        return overdueVisitNum;
    }

    public void setOverdueVisitNum(final int overdueVisitNum) {
        this.overdueVisitNum = overdueVisitNum;
    }
}
