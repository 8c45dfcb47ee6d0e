/*
 * Describes one event: its texts, images, address, contact and store data, begin and end times,
 * charge details and status numbers. Most members are plain accessors. getActivityTime builds a
 * display range from the begin and end strings once and caches it in activityTimeDesc. The class
 * is Serializable and all its fields are strings and ints, so the cached range travels with the
 * object.
 */
package com.lanvitor.fengche.model.marketing;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EventsSpreadModel implements Serializable {

    private String activityId;
    private String activityTitle;
    private String activityRemark;
    private String activityListImage;
    private String activityDetailsImage;
    private String activityDetailsAddress;
    private String activityEndTime;
    private String activityBeginTime;
    /**
     * Both status fields start at -1 instead of 0, so a value that was never assigned can be told
     * apart from a real 0.
     */
    private int activityStatus = -1;
    private int checkStatus = -1;
    private String chargeType;
    private String chargePrice;
    private String contactPerson;
    private String contactPhone;
    private String storeName;
    private String statusComment;
    /**
     * Stored as an int and exposed only through isAgree; there is no setter or int getter for it.
     */
    private int isAgree;
    /**
     * Starts null and is filled on the first getActivityTime call. Nothing here clears it
     * afterwards.
     */
    private String activityTimeDesc;//显示的活动时间

    private String message;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivityRemark() {
        return activityRemark;
    }

    public void setActivityRemark(String activityRemark) {
        this.activityRemark = activityRemark;
    }

    public String getActivityListImage() {
        return activityListImage;
    }

    public void setActivityListImage(String activityListImage) {
        this.activityListImage = activityListImage;
    }

    public String getActivityDetailsImage() {
        return activityDetailsImage;
    }

    public void setActivityDetailsImage(String activityDetailsImage) {
        this.activityDetailsImage = activityDetailsImage;
    }

    public String getActivityDetailsAddress() {
        return activityDetailsAddress;
    }

    public void setActivityDetailsAddress(String activityDetailsAddress) {
        this.activityDetailsAddress = activityDetailsAddress;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public String getActivityBeginTime() {
        return activityBeginTime;
    }

    public void setActivityBeginTime(String activityBeginTime) {
        this.activityBeginTime = activityBeginTime;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    /**
     * Builds the range lazily. When no cached text exists, it parses both times with the pattern
     * yyyy.MM.dd, formats them back with the same pattern, and joins them with a hyphen. Parsing
     * reads only the leading date, so a trailing time of day is dropped, and a month or day
     * written with one digit comes back padded to two. The result is cached, so setter calls made
     * later do not change it.
     */
    public String getActivityTime() {
        if (activityTimeDesc == null) {
            // A local formatter is built on each pass instead of a shared one, because
            // SimpleDateFormat keeps mutable parsing state.
            SimpleDateFormat sf = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
            try {
                final Date begin = sf.parse(activityBeginTime);
                final Date end = sf.parse(activityEndTime);

                final SimpleDateFormat sf2 = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
                activityTimeDesc = sf2.format(begin) + ("-") + sf2.format(end);
            } catch (Exception e) {
                e.printStackTrace();
                activityTimeDesc = activityBeginTime + ("-") + activityEndTime;
            }
        }
        return activityTimeDesc;
    }

    public String getChargePrice() {
        return chargePrice;
    }

    public void setChargePrice(String chargePrice) {
        this.chargePrice = chargePrice;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getStatusComment() {
        return statusComment;
    }

    public void setStatusComment(String statusComment) {
        this.statusComment = statusComment;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * True only for exactly 1. A value of 0, any other number, or a missing value (which leaves
     * the int at 0) gives false.
     */
    public boolean isAgree() {
        return isAgree == 1;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }
}
