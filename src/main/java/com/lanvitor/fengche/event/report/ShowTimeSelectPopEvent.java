/*
 * Carries a start time and an end time as strings, stored exactly as they are passed to the
 * constructor.
 */
package com.lanvitor.fengche.event.report;

public class ShowTimeSelectPopEvent {
    public String startTime;
    public String endTime;

    public ShowTimeSelectPopEvent(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
