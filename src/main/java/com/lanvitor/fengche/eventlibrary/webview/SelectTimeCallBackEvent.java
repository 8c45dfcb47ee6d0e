/*
 * Immutable carrier of a generic tower value plus start and end time strings, all fixed by the
 * constructor and read only through getters; nothing is validated.
 */
package com.lanvitor.fengche.eventlibrary.webview;

public class SelectTimeCallBackEvent<T> {
    private T tower;
    private String startTime;
    private String endTime;

    public SelectTimeCallBackEvent(T tower, String startTime, String endTime) {
        this.tower = tower;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public T getTower() {
        return tower;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
