/*
 * Extends MarkCarsMessageBody, so it also carries the car list and followMark. On top of these it
 * holds a list of image strings, a follow type, an arrival count, an arrived flag, a visit time
 * and an operator, all as plain data with getters and setters.
 */
package com.lanvitor.fengche.crm.model.message;

import java.util.List;

public class FollowMessageBody extends MarkCarsMessageBody {
    private List<String> images;
    private String followType;
    private int arriveTimes;
    /**
     * The field is named isArrive, but its accessors are isArrive() and setArrive(). This follows
     * the bean convention for a boolean property called arrive, so code that reads fields and code
     * that reads accessors see different names.
     */
    private boolean isArrive;
    private String visitTime;
    private String operator;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getFollowType() {
        return followType;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public int getArriveTimes() {
        return arriveTimes;
    }

    public void setArriveTimes(int arriveTimes) {
        this.arriveTimes = arriveTimes;
    }

    public boolean isArrive() {
        return isArrive;
    }

    public void setArrive(boolean arrive) {
        isArrive = arrive;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
