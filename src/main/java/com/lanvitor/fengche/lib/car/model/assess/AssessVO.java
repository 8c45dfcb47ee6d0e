/*
 * Flat holder for one assessment's submitted data: prices, the result code with its failure
 * reason, purchase date, the salesperson and source assessor each as a value plus a name, vendor,
 * store, memo and visit and follow-up details. All fields are Strings and pass through getters and
 * setters unchanged, so unlike AssessFollowVO no price is scaled by 10000 and no date is parsed
 * into milliseconds. Unset fields read as null.
 */
package com.lanvitor.fengche.lib.car.model.assess;

public class AssessVO {


    /**
     * Plain string key with no format checks; an empty or null value is kept as is.
     */
    private String carId;

    /**
     * 整备价
     */
    private String hostlingPrice;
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
     * 购车日期
     */
    private String purchaseDate;
    /**
     * 销售
     */
    private String saler;
    /**
     * 销售名称
     */
    private String salerName;
    /**
     *厂商
     */
    private String vendor;
    /**
     *评估商家
     */
    private String storeId;
    /**
     *来源评估师
     */
    private String sourceAssessor;
    /**
     *来源评估师名称
     */
    private String sourceAssessorName;
    /**
     * 备注
     */
    private String memo ;

    /**
     * 来访时间
     */
    private String visitTime;

    /**
     * 客户跟进情况
     */
    private String followRemark;

    /**
     * 跟进时间
     */
    private String followTime;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    /**
     * A String here, whereas AppraiseResultModel keeps hostlingPrice as an Integer, so moving the
     * value between the two needs an explicit conversion and a null check.
     */
    public String getHostlingPrice() {
        return hostlingPrice;
    }

    public void setHostlingPrice(String hostlingPrice) {
        this.hostlingPrice = hostlingPrice;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    /**
     * Takes the same codes as AppraiseResult, e.g. "defeat"; nothing here checks the value, so an
     * unknown code is stored and AppraiseResult.findResIdByCode returns null for it.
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

    /**
     * Stored in whatever date format the caller supplies; nothing here parses or validates it.
     */
    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getSaler() {
        return saler;
    }

    public void setSaler(String saler) {
        this.saler = saler;
    }

    public String getSalerName() {
        return salerName;
    }

    public void setSalerName(String salerName) {
        this.salerName = salerName;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getSourceAssessor() {
        return sourceAssessor;
    }

    public void setSourceAssessor(String sourceAssessor) {
        this.sourceAssessor = sourceAssessor;
    }

    public String getSourceAssessorName() {
        return sourceAssessorName;
    }

    public void setSourceAssessorName(String sourceAssessorName) {
        this.sourceAssessorName = sourceAssessorName;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Raw string, not converted to epoch milliseconds the way AssessFollowVO.setVisitTime does.
     */
    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getFollowRemark() {
        return followRemark;
    }

    public void setFollowRemark(String followRemark) {
        this.followRemark = followRemark;
    }

    public String getFollowTime() {
        return followTime;
    }

    public void setFollowTime(String followTime) {
        this.followTime = followTime;
    }
}
