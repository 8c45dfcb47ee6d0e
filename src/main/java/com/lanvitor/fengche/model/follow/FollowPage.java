/*
 * A page of Follow records that also carries three counters for future, today and overdue items;
 * the counters sit beside the inherited page data and are set separately.
 */
package com.lanvitor.fengche.model.follow;

import com.lanvitor.fengche.crm.model.Follow;
import com.lanvitor.fengche.crm.model.Page;

public class FollowPage extends Page<Follow> {

    private int futureCount;
    private int overdueCount;
    private int todayCount;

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
     * The value comes from overdueCount and is not stored, so it always matches the last
     * setOverdueCount call. Any count of 1 or more gives true, while 0 or a negative count gives
     * false.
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
}
