/*
 * Card model whose type is fixed to car_follow, with follow-task details stored as strings. Five
 * getters, firstLicensePlateDate, dateCreate, mileage, assessOffer and assessorName, return "-"
 * for null or empty values. mainPicture returns "" instead. All other getters return the stored
 * value unchanged, which may be null.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.model.home.card;

import android.text.TextUtils;

import com.lanvitor.fengche.sdk.mainmodule.widgets.CardLayoutView;

public class CarFollowModel extends CardModel {

    /**
     * This returns a constant and ignores the inherited mCardType field, so any value placed in
     * that field has no effect on this card's type.
     */
    @Override
    public CardLayoutView.CardType getmCardType() {
        return CardLayoutView.CardType.car_follow;
    }

    private String businessId;
    private String worker;
    private String dateAssess;
    private String taskStatus;
    private String firstLicensePlateDate;
    private String dateCreate;
    private String mileage;
    private String mainPicture;
    private String modelName;
    private String followTime;
    private String assessOffer;
    private String assessorName;
    private String taskFollowTime;
    /**
     * The status text is stored and returned without checks, and nothing in this class derives it
     * from taskFollowTime or followTime.
     */
    private String overdueStatus;
    /**
     * The colour is kept as a string and is not parsed here. Its format is whatever the setter
     * received.
     */
    private String followStatusTextColor;


    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getWorker() {
        return worker;
    }

    public void setWorker(String worker) {
        this.worker = worker;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    /**
     * TextUtils.isEmpty covers both null and "". For example, null reads as "-" and "2020-01"
     * reads unchanged.
     */
    public String getFirstLicensePlateDate() {
        if (TextUtils.isEmpty(firstLicensePlateDate)) {
            return "-";
        } else {
            return firstLicensePlateDate;
        }

    }

    public void setFirstLicensePlateDate(String firstLicensePlateDate) {
        this.firstLicensePlateDate = firstLicensePlateDate;
    }

    /**
     * 车源录入时间（年-月-日 时:分）
     */
    public String getDateCreate() {
        if (TextUtils.isEmpty(dateCreate)) {
            return "-";
        } else {
            return dateCreate;
        }
    }

    public void setDateCreate(String dateCreate) {
        this.dateCreate = dateCreate;
    }

    public String getMileage() {
        if (TextUtils.isEmpty(mileage)) {
            return "-";
        } else {
            return mileage;
        }
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    /**
     * This falls back to "" rather than "-", so the result is never null and never the placeholder
     * text used by the other getters.
     */
    public String getMainPicture() {
        if (TextUtils.isEmpty(mainPicture)) {
            return "";
        } else {
            return mainPicture;
        }
    }

    public void setMainPicture(String mainPicture) {
        this.mainPicture = mainPicture;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * There is no fallback here, so a missing follow time reads as null and callers must handle
     * it.
     */
    public String getFollowTime() {
        return followTime;
    }

    public void setFollowTime(String followTime) {
        this.followTime = followTime;
    }

    /**
     * The offer is returned as stored text with no number parsing, so a value like "12.5" comes
     * back exactly as given.
     */
    public String getAssessOffer() {
        if (TextUtils.isEmpty(assessOffer)) {
            return "-";
        } else {
            return assessOffer;
        }
    }

    public void setAssessOffer(String assessOffer) {
        this.assessOffer = assessOffer;
    }

    public String getAssessorName() {
        if (TextUtils.isEmpty(assessorName)) {
            return "-";
        } else {
            return assessorName;
        }
    }

    public void setAssessorName(String assessorName) {
        this.assessorName = assessorName;
    }

    public String getDateAssess() {
        return dateAssess;
    }

    public void setDateAssess(String dateAssess) {
        this.dateAssess = dateAssess;
    }

    /**
     * As with followTime, this value is returned raw and may be null.
     */
    public String getTaskFollowTime() {
        return taskFollowTime;
    }

    public void setTaskFollowTime(String taskFollowTime) {
        this.taskFollowTime = taskFollowTime;
    }

    public String getOverdueStatus() {
        return overdueStatus;
    }

    public void setOverdueStatus(String overdueStatus) {
        this.overdueStatus = overdueStatus;
    }

    public String getFollowStatusTextColor() {
        return followStatusTextColor;
    }

    public void setFollowStatusTextColor(String followStatusTextColor) {
        this.followStatusTextColor = followStatusTextColor;
    }
}
