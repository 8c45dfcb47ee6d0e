/*
 * Holds one int sort code, and the two public constants supply named values to pass to
 * setSortCode.
 */
package com.lanvitor.fengche.event.globalsearch;

public class SwitchFollowOrCreateTimeEvent {

    public static final int newFollowTime = 1;
    public static final int newCreateTime = 3;


    /**
     * Starts at 0, which matches neither constant until setSortCode runs.
     */
    private int sortCode;

    public int getSortCode() {
        return sortCode;
    }

    public void setSortCode(int sortCode) {
        this.sortCode = sortCode;
    }
}
