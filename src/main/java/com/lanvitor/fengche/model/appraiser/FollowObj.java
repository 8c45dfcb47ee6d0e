/*
 * Aggregates one follow-up entry: names, an assessId, a time string, and three nested objects that
 * Gson builds recursively from the JSON. These are a FollowCar plus AssessResult and FollowLevel
 * values.
 */
package com.lanvitor.fengche.model.appraiser;

import com.google.gson.annotations.Expose;

/**
 * 跟进信息
 */
public class FollowObj {

    @Expose
    private String assesserName;
    @Expose
    private String assessId;
    /**
     * A missing car key leaves this null, so chains like getCar().getCarName() need a null check
     * first.
     */
    @Expose
    private FollowCar car;
    @Expose
    private String masterName;
    @Expose
    private String time;
    @Expose
    private AssessResult assessResult;
    @Expose
    private FollowLevel level;

    public String getAssesserName() {
        return assesserName;
    }

    public void setAssesserName(String assesserName) {
        this.assesserName = assesserName;
    }

    public String getAssessId() {
        return assessId;
    }

    public void setAssessId(String assessId) {
        this.assessId = assessId;
    }

    public FollowCar getCar() {
        return car;
    }

    public void setCar(FollowCar car) {
        this.car = car;
    }

    public String getMasterName() {
        return masterName;
    }

    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public AssessResult getAssessResult() {
        return assessResult;
    }

    public void setAssessResult(AssessResult assessResult) {
        this.assessResult = assessResult;
    }

    public FollowLevel getLevel() {
        return level;
    }

    public void setLevel(FollowLevel level) {
        this.level = level;
    }
}
