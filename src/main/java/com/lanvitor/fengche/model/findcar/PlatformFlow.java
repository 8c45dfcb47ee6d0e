/*
 * Holds one row of a name, a view count and a view rate. All three are Strings kept exactly as
 * received, so no number parsing or formatting happens here. The no-arg constructor leaves every
 * field null, and the three-argument constructor fills them in the order name, views, rate.
 */
package com.lanvitor.fengche.model.findcar;

import com.google.gson.annotations.Expose;

/**
 * Desc:平台车源流量/对比分析
 */
public class PlatformFlow {

    @Expose
    private String name;
    @Expose
    private String viewTimes;
    @Expose
    private String viewTimesRate;

    public PlatformFlow() {
    }

    /**
     * All three arguments are Strings, so passing viewTimes and viewTimesRate in swapped order
     * compiles without error.
     */
    public PlatformFlow(String name, String viewTimes, String viewTimesRate) {
        this.name = name;
        this.viewTimes = viewTimes;
        this.viewTimesRate = viewTimesRate;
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

    public String getViewTimesRate() {
        return viewTimesRate;
    }

    public void setViewTimesRate(String viewTimesRate) {
        this.viewTimesRate = viewTimesRate;
    }
}
