package com.lanvitor.fengche.fcwebviewlibrary.model;

/**
 * A time range picked for a web page, sent back to it as {"startTime": .., "endTime": ..} with
 * yyyy-MM-dd dates.
 */
public class TimeVO {

    private final String startTime;
    private final String endTime;

    public TimeVO(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
