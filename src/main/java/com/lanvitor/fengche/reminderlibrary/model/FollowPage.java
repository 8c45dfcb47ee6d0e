/*
 * A Page of Follow records that also carries today, future and overdue reminder counts as plain
 * ints.
 */
package com.lanvitor.fengche.reminderlibrary.model;

/**
 * Follow 分页信息.
 */
public class FollowPage extends Page<Follow> {
    private int todayCount;

    private int futureCount;

    public int getFutureCount() {
        return futureCount;
    }

    public void setFutureCount(int futureCount) {
        this.futureCount = futureCount;
    }

    public int getTodayCount() {
        return todayCount;
    }

    public void setTodayCount(int todayCount) {
        this.todayCount = todayCount;
    }

    /**
     * Derived from overdueCount: true only when it is above zero, so a count of 0 or a negative
     * count both read as no overdue items.
     */
    public boolean isHaveOverdue() {
        return overdueCount > 0;
    }

    public int getOverdueCount() {
        return overdueCount;
    }

    public void setOverdueCount(int overdueCount) {
        this.overdueCount = overdueCount;
    }

    private int overdueCount;
}
