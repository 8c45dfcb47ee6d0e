/*
 * Holds figures for one seller: identity strings, the last send split into separate date and time
 * strings, and counts of visits needed, visits due today, overdue visits and new messages. Every
 * field is read and written through a plain getter and setter, with no checks and no derived
 * values.
 */
package com.lanvitor.fengche.model.follow;

public class SaleModel {

    private String lastSendDate;
    private String lastSendTime;
    /**
     * Total visits still needed. todayVisitNum and overdueVisitNum are separate counters, and
     * nothing here links them to this one.
     */
    private int needVisitNum;
    private int newMsg;
    private String saler;
    private String salerAccount;
    private String salerName;
    private int todayVisitNum;
    private int overdueVisitNum;


    public String getLastSendDate() {
        return lastSendDate;
    }

    public void setLastSendDate(String lastSendDate) {
        this.lastSendDate = lastSendDate;
    }

    public String getLastSendTime() {
        return lastSendTime;
    }

    public void setLastSendTime(String lastSendTime) {
        this.lastSendTime = lastSendTime;
    }

    /**
     * This pair reads and writes the todayVisitNum field but is named TodayNeedVisitNum. A mapper
     * that goes by property names sees todayNeedVisitNum, while one that goes by field names sees
     * todayVisitNum.
     */
    public int getTodayNeedVisitNum() {
        return todayVisitNum;
    }

    public void setTodayNeedVisitNum(int todayVisitNum) {
        this.todayVisitNum = todayVisitNum;
    }

    public int getNeedVisitNum() {
        return needVisitNum;
    }

    public void setNeedVisitNum(int needVisitNum) {
        this.needVisitNum = needVisitNum;
    }

    public int getNewMsg() {
        return newMsg;
    }

    public void setNewMsg(int newMsg) {
        this.newMsg = newMsg;
    }

    public String getSaler() {
        return saler;
    }

    public void setSaler(String saler) {
        this.saler = saler;
    }

    public String getSalerAccount() {
        return salerAccount;
    }

    public void setSalerAccount(String salerAccount) {
        this.salerAccount = salerAccount;
    }

    public String getSalerName() {
        return salerName;
    }

    public void setSalerName(String salerName) {
        this.salerName = salerName;
    }

    public int getOverdueVisitNum() {
        return overdueVisitNum;
    }

    public void setOverdueVisitNum(int overdueVisitNum) {
        this.overdueVisitNum = overdueVisitNum;
    }
}
