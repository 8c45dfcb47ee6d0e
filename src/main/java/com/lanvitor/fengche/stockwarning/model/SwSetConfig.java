/*
 * Holds warning configuration values: boolean switches for the warning types, alongside string
 * thresholds such as day counts, rates and price values. Every getter returns its field unchanged,
 * and every setter stores its argument without parsing or checks. Numeric values therefore stay
 * strings, and unset fields stay null or false.
 */
package com.lanvitor.fengche.stockwarning.model;

/**
 * stockWarnDay 库龄预警天数
 * pvNumber 浏览量阈值
 * pirceValue 价格阈值
 * reorganizeDay 整备超期天数
 */

public class SwSetConfig {

    /**
     * Timestamps and identifiers are kept as strings; nothing here converts or compares them.
     */
    private String dateCreate;
    private String dateUpdate;
    private String dateDelete;
    private String id;
    private String store;
    /**
     * Switch for the stock-age warning. Its threshold is the separate string stockWarnDay, and the
     * two are linked only by name.
     */
    private boolean stockWarnConfig;
    private String stockWarnDay;
    /**
     * The stock-fund and fund-evaluate settings each consist of a switch, a pin string and a rate
     * string. Their fields are interleaved here and paired only by name.
     */
    private String stockFundPin;
    private String stockFundsEvaluateRate;
    private String stockFundsEvaluatePin;
    private boolean stockFundConfig;
    private boolean stockFundsEvaluateConfig;
    private String stockFundRate;
    /**
     * The upshelf, reorganize, pv and price settings follow the same switch-plus-string pattern.
     * pv has two strings, a day count and a number.
     */
    private String upshelfDay;
    private boolean upshelfConfig;
    private String reorganizeDay;
    private boolean reorganizeConfig;
    private String pvDay;
    private String pvNumber;
    private boolean pvConfig;
    private boolean priceConfig;
    /**
     * The price setting keeps both a value and a type as strings; no allowed values for the type
     * are defined here.
     */
    private String pirceValue;
    private String pirceType;
    /**
     * These four switches have no matching threshold field in this class.
     */
    private boolean yearlyCheckDueConfig;
    private boolean insuranceExpiredConfig;
    private boolean businessRisksDueConfig;
    private boolean volumeKeysConfig;

    public String getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(String dateCreate) {
        this.dateCreate = dateCreate;
    }

    public String getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(String dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public String getDateDelete() {
        return dateDelete;
    }

    public void setDateDelete(String dateDelete) {
        this.dateDelete = dateDelete;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public boolean isStockWarnConfig() {
        return stockWarnConfig;
    }

    public void setStockWarnConfig(boolean stockWarnConfig) {
        this.stockWarnConfig = stockWarnConfig;
    }

    /**
     * Returned exactly as stored. A caller that needs a number must parse it and handle null,
     * since the field starts null until set.
     */
    public String getStockWarnDay() {
        return stockWarnDay;
    }

    public void setStockWarnDay(String stockWarnDay) {
        this.stockWarnDay = stockWarnDay;
    }

    public boolean isStockFundConfig() {
        return stockFundConfig;
    }

    public void setStockFundConfig(boolean stockFundConfig) {
        this.stockFundConfig = stockFundConfig;
    }

    public String getStockFundPin() {
        return stockFundPin;
    }

    /**
     * The parameter is named stockFundsPin, but it writes the stockFundPin field that
     * getStockFundPin reads.
     */
    public void setStockFundPin(String stockFundsPin) {
        this.stockFundPin = stockFundsPin;
    }

    public boolean isStockFundsEvaluateConfig() {
        return stockFundsEvaluateConfig;
    }

    public void setStockFundsEvaluateConfig(boolean stockFundsEvaluateConfig) {
        this.stockFundsEvaluateConfig = stockFundsEvaluateConfig;
    }

    public String getStockFundsEvaluatePin() {
        return stockFundsEvaluatePin;
    }

    public void setStockFundsEvaluatePin(String stockFundsEvaluatePin) {
        this.stockFundsEvaluatePin = stockFundsEvaluatePin;
    }

    public boolean isUpshelfConfig() {
        return upshelfConfig;
    }

    public void setUpshelfConfig(boolean upshelfConfig) {
        this.upshelfConfig = upshelfConfig;
    }

    public String getUpshelfDay() {
        return upshelfDay;
    }

    public void setUpshelfDay(String upshelfDay) {
        this.upshelfDay = upshelfDay;
    }

    public boolean isReorganizeConfig() {
        return reorganizeConfig;
    }

    public void setReorganizeConfig(boolean reorganizeConfig) {
        this.reorganizeConfig = reorganizeConfig;
    }

    public String getReorganizeDay() {
        return reorganizeDay;
    }

    public void setReorganizeDay(String reorganizeDay) {
        this.reorganizeDay = reorganizeDay;
    }

    public boolean isPvConfig() {
        return pvConfig;
    }

    public void setPvConfig(boolean pvConfig) {
        this.pvConfig = pvConfig;
    }

    public String getPvDay() {
        return pvDay;
    }

    public void setPvDay(String pvDay) {
        this.pvDay = pvDay;
    }

    public String getPvNumber() {
        return pvNumber;
    }

    public void setPvNumber(String pvNumber) {
        this.pvNumber = pvNumber;
    }

    public boolean isPriceConfig() {
        return priceConfig;
    }

    public void setPriceConfig(boolean priceConfig) {
        this.priceConfig = priceConfig;
    }

    public String getPirceValue() {
        return pirceValue;
    }

    public void setPirceValue(String pirceValue) {
        this.pirceValue = pirceValue;
    }

    public String getPirceType() {
        return pirceType;
    }

    public void setPirceType(String pirceType) {
        this.pirceType = pirceType;
    }

    public boolean isYearlyCheckDueConfig() {
        return yearlyCheckDueConfig;
    }

    public void setYearlyCheckDueConfig(boolean yearlyCheckDueConfig) {
        this.yearlyCheckDueConfig = yearlyCheckDueConfig;
    }

    public boolean isInsuranceExpiredConfig() {
        return insuranceExpiredConfig;
    }

    public void setInsuranceExpiredConfig(boolean insuranceExpiredConfig) {
        this.insuranceExpiredConfig = insuranceExpiredConfig;
    }

    public boolean isBusinessRisksDueConfig() {
        return businessRisksDueConfig;
    }

    public void setBusinessRisksDueConfig(boolean businessRisksDueConfig) {
        this.businessRisksDueConfig = businessRisksDueConfig;
    }

    public boolean isVolumeKeysConfig() {
        return volumeKeysConfig;
    }

    public void setVolumeKeysConfig(boolean volumeKeysConfig) {
        this.volumeKeysConfig = volumeKeysConfig;
    }

    public String getStockFundRate() {
        return stockFundRate;
    }

    /**
     * The parameter is named stockFundsRate, but it writes the stockFundRate field that
     * getStockFundRate reads.
     */
    public void setStockFundRate(String stockFundsRate) {
        this.stockFundRate = stockFundsRate;
    }

    public String getStockFundsEvaluateRate() {
        return stockFundsEvaluateRate;
    }

    public void setStockFundsEvaluateRate(String stockFundsEvaluateRate) {
        this.stockFundsEvaluateRate = stockFundsEvaluateRate;
    }
}
