/*
 * Holds one appraisal result as a plain Gson-mapped bean. Every one of its twelve fields carries
 * @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation reads and writes all of them.
 * It implements Serializable so whole instances can go through Java serialization.
 */
package com.lanvitor.fengche.model.appraiser;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 评估结果
 */
public class AppraiseResultVO implements Serializable {

    @Expose
    private String id;           //评估结果ID
    @Expose
    private String assessId;     //评估ID
    @Expose
    private String storeId;      //店面ID
    /**
     * hostlingPrice is the only numeric field. As a boxed Integer it stays null when the JSON
     * omits it, so callers must null-check it before unboxing.
     */
    @Expose
    private Integer hostlingPrice;
    /**
     * The remaining prices are kept as the strings received, so no parsing or rounding happens
     * here and any formatting is left to the caller.
     */
    @Expose
    private String buyPrice;
    @Expose
    private String assessResult;
    @Expose
    private String contractPrice;
    @Expose
    private String salePrice;
    @Expose
    private String defeatReason;
    /**
     * syncStatus is a free string, and this class neither checks nor restricts its values.
     */
    @Expose
    private String syncStatus;
    @Expose
    private String visitTime;    //跟进时间
    @Expose
    private String followRecord; //跟进记录

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAssessId() {
        return assessId;
    }

    public void setAssessId(String assessId) {
        this.assessId = assessId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Returns null rather than 0 when no value was set, and auto-unboxing that result into an int
     * throws NullPointerException.
     */
    public Integer getHostlingPrice() {
        return hostlingPrice;
    }

    public void setHostlingPrice(Integer hostlingPrice) {
        this.hostlingPrice = hostlingPrice;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public String getAssessResult() {
        return assessResult;
    }

    public void setAssessResult(String assessResult) {
        this.assessResult = assessResult;
    }

    public String getContractPrice() {
        return contractPrice;
    }

    public void setContractPrice(String contractPrice) {
        this.contractPrice = contractPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getDefeatReason() {
        return defeatReason;
    }

    public void setDefeatReason(String defeatReason) {
        this.defeatReason = defeatReason;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getFollowRecord() {
        return followRecord;
    }

    public void setFollowRecord(String followRecord) {
        this.followRecord = followRecord;
    }
}
