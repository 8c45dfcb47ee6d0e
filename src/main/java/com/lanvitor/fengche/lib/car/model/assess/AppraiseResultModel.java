/*
 * Serializable record of one appraisal outcome, tying an assessment and a store to prices, the
 * result code, failure reason, sync flag, visit time and follow-up notes. Every field is read and
 * written as given, without the unit scaling or date parsing that AssessFollowVO applies, so
 * prices and times stay in whatever form they arrived in.
 */
package com.lanvitor.fengche.lib.car.model.assess;

import java.io.Serializable;

public class AppraiseResultModel implements Serializable{

    private String id;
    private String assessId;
    private String storeId;
    /**
     * Integer rather than String like the other prices, so it is null until set and unboxing it
     * then throws NullPointerException.
     */
    private Integer hostlingPrice;
    /**
     * 指导采购价
     */
    private String buyPrice;
    /**
     * assessResult 字段的中文解释
     * follow：继续跟进
     * buy：采购
     * internetConsignSale：互联网虚拟寄卖
     * actualConsignSale：实车寄售
     * defeat：失败
     */
    private String assessResult;
    /**
     * 合同价
     */
    private String contractPrice;
    /**
     * 建议销售价
     */
    private String salePrice;
    /**
     * 失败原因 
     */
    private String defeatReason;
    /**
     * 是否已同步
     */
    private String syncStatus;
    /**
     * 来访时间
     */
    private String visitTime;
    /**
     * 客户跟进情况
     */
    private String followRecord;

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
    
    public Integer getHostlingPrice() {
        return hostlingPrice;
    }

    public void setHostlingPrice(Integer hostlingPrice) {
        this.hostlingPrice = hostlingPrice;
    }

    /**
     * Returned exactly as stored; no conversion between display and stored units happens here.
     */
    public String getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    /**
     * The result code is a plain string; values such as "buy" or "defeat" match AppraiseResult
     * codes, so AppraiseResult.findResIdByCode can map it to a label, and an unlisted value maps
     * to null.
     */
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
