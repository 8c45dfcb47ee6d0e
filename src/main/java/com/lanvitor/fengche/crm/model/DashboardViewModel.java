/*
 * Holds the counters for a dashboard view as plain int fields with getters and setters. There are
 * overall and month-scoped deal, fail and invalidation counts, three arrival buckets, a total and
 * a mid-sale count. Every counter reads 0 until set, and none is derived from another.
 */
package com.lanvitor.fengche.crm.model;

public class DashboardViewModel {


    /**
     * Overall counts, with no time range applied inside this class.
     */
    private int dealCount;
    private int failCount;
    private int invalidationCount;

    /**
     * Month-scoped counterparts of the three counts above, each set separately.
     */
    private int monthDealCount;
    private int monthFailCount;
    private int monthInvalidationCount;

    /**
     * The none, once and many arrival buckets are stored independently, and their sum is not
     * checked against totalCount.
     */
    private int arriveNoneCount;
    private int arriveOnceCount;
    private int arriveManyCount;
    /**
     * Set directly rather than computed, so it can differ from any sum of the other counters.
     */
    private int totalCount;
    private int midSaleCount;

    public int getArriveManyCount() {
        return arriveManyCount;
    }

    public void setArriveManyCount(int arriveManyCount) {
        this.arriveManyCount = arriveManyCount;
    }

    public int getArriveNoneCount() {
        return arriveNoneCount;
    }

    public void setArriveNoneCount(int arriveNoneCount) {
        this.arriveNoneCount = arriveNoneCount;
    }

    public int getArriveOnceCount() {
        return arriveOnceCount;
    }

    public void setArriveOnceCount(int arriveOnceCount) {
        this.arriveOnceCount = arriveOnceCount;
    }

    public int getDealCount() {
        return dealCount;
    }

    public void setDealCount(int dealCount) {
        this.dealCount = dealCount;
    }

    public int getFailCount() {
        return failCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    public int getInvalidationCount() {
        return invalidationCount;
    }

    public void setInvalidationCount(int invalidationCount) {
        this.invalidationCount = invalidationCount;
    }

    public int getMidSaleCount() {
        return midSaleCount;
    }

    public void setMidSaleCount(int midSaleCount) {
        this.midSaleCount = midSaleCount;
    }

    public int getMonthDealCount() {
        return monthDealCount;
    }

    public void setMonthDealCount(int monthDealCount) {
        this.monthDealCount = monthDealCount;
    }

    public int getMonthFailCount() {
        return monthFailCount;
    }

    public void setMonthFailCount(int monthFailCount) {
        this.monthFailCount = monthFailCount;
    }

    public int getMonthInvalidationCount() {
        return monthInvalidationCount;
    }

    public void setMonthInvalidationCount(int monthInvalidationCount) {
        this.monthInvalidationCount = monthInvalidationCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
