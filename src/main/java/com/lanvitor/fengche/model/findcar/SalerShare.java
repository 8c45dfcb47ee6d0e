/*
 * Holds one row of per-name counts for views, shares, cars and calls. Every count is a String kept
 * exactly as received. Comparing two counts as Strings puts "10" before "9", so any sorting by
 * count has to parse the values first.
 */
package com.lanvitor.fengche.model.findcar;

import com.google.gson.annotations.Expose;

/**
 * Desc: 业务员分享排行
 */
public class SalerShare {
    @Expose
    private String name;
    @Expose
    private String viewTimes;
    @Expose
    private String shareTimes;
    @Expose
    private String carTimes;
    @Expose
    private String callTimes;

    public SalerShare() {
    }

    /**
     * The arguments come in the order name, views, shares, cars, calls. All five are Strings, so
     * swapped arguments compile without error.
     */
    public SalerShare(String name, String viewTimes, String shareTimes, String carTimes, String callTimes) {
        this.name = name;
        this.viewTimes = viewTimes;
        this.shareTimes = shareTimes;
        this.carTimes = carTimes;
        this.callTimes = callTimes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getViewTimes() {
        return viewTimes;
    }

    public void setViewTimes(String viewTimes) {
        this.viewTimes = viewTimes;
    }

    public String getShareTimes() {
        return shareTimes;
    }

    public void setShareTimes(String shareTimes) {
        this.shareTimes = shareTimes;
    }

    public String getCarTimes() {
        return carTimes;
    }

    public void setCarTimes(String carTimes) {
        this.carTimes = carTimes;
    }

    public String getCallTimes() {
        return callTimes;
    }

    public void setCallTimes(String callTimes) {
        this.callTimes = callTimes;
    }
}
