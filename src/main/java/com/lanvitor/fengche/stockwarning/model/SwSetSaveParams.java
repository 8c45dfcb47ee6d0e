/*
 * Mutable settings bean that carries one shop's stock warning switches and thresholds. Eleven
 * boolean flags turn individual warnings on or off. The first seven warnings pair their flag with
 * one or more text thresholds, while the yearly check, insurance, business risks and volume keys
 * flags stand alone. Every threshold, and shopCode, is held as a String and passed through without
 * parsing or range checks, so empty or non-numeric text reaches whoever reads it. There is no
 * constructor, so flags start false and strings start null until a setter runs.
 */
package com.lanvitor.fengche.stockwarning.model;

import com.lanvitor.fengche.sdk.fcorderlibrary.utils.UnitUtils;

public class SwSetSaveParams {
    /**
     * 库存车提醒（true 开启 ；false 关闭）
     */
    private boolean stockWarnConfig;
    /**
     * 超过（ ）不动销天（天）
     */
    private String stockWarnDay;
    /**
     * 车辆待配置资金提醒（true 开启 ；false 关闭）
     */
    private boolean stockFundConfig;
    /**
     * These are the pin and rate thresholds for the stockFundConfig switch, both kept as text. The
     * rate has two readers: getStockFundRate returns it as stored, and getStockFundRateFormat
     * rewrites it in place.
     */
    private String stockFundPin;
    private String stockFundRate;
    /**
     * 车辆待评估资金提醒（true 开启 ；false 关闭）
     */
    private boolean stockFundsEvaluateConfig;
    /**
     * This is the same pin and rate pair as above, serving the stockFundsEvaluateConfig switch.
     * Its rate also has a raw getter and a formatting getter.
     */
    private String stockFundsEvaluatePin;
    private String stockFundsEvaluateRate;
    /**
     * 车辆待上架提醒（true 开启 ；false 关闭）
     */
    private boolean upshelfConfig;
    /**
     * 超过（ ）天未上架（天）
     */
    private String upshelfDay;
    /**
     * 车辆待重整提醒（true 开启 ；false 关闭）
     */
    private boolean reorganizeConfig;
    /**
     * 超过（ ）天未重整（天）
     */
    private String reorganizeDay;
    /**
     * 车辆重点看护提醒（true 开启 ；false 关闭）
     */
    private boolean pvConfig;
    /**
     * 超过（ ）天未点击重点看护（天）
     */
    private String pvDay;
    /**
     * 且浏览（ ）次数少于或等于（ ）(次)
     */
    private String pvNumber;
    /**
     * 全部在售车辆价格竞争力提醒（true 开启 ；false 关闭）
     */
    private boolean priceConfig;
    /**
     * 竞争力低于（ ）范围
     */
    private String pirceValue;
    /**
     * 竞争力低于（ ）范围
     */
    private String pirceType;
    /**
     * 年检预警（true 开启 ；false 关闭）
     */
    private boolean yearlyCheckDueConfig;
    /**
     * 保险预警（true 开启 ；false 关闭）
     */
    private boolean insuranceExpiredConfig;
    /**
     * 商业险预警（true 开启 ；false 关闭）
     */
    private boolean businessRisksDueConfig;
    /**
     * 车钥匙预警（true 开启 ；false 关闭）
     */
    private boolean volumeKeysConfig;
    /**
     * 门店编码
     */
    private String  shopCode;

    /**
     * Identifies the shop these settings belong to; it stays null until set, because nothing in
     * this class fills it in.
     */
    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public boolean isStockWarnConfig() {
        return stockWarnConfig;
    }

    public void setStockWarnConfig(boolean stockWarnConfig) {
        this.stockWarnConfig = stockWarnConfig;
    }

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

    public void setStockFundPin(String stockFundPin) {
        this.stockFundPin = stockFundPin;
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

    /**
     * The accessors keep the field's pirce spelling, so callers must use getPirceValue and
     * setPirceValue rather than a price spelling.
     */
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

    /**
     * Returns the rate as last stored, which is the formatted text if getStockFundRateFormat has
     * already run.
     */
    public String getStockFundRate() {
        return stockFundRate;
    }

    /**
     * Passes the current field through UnitUtils.formatMultiplyHundred and stores the result back
     * into stockFundRate before returning it. Because the input is the field itself, a second call
     * formats the already formatted text again. After any call, getStockFundRate no longer returns
     * the value given to the setter. Call this once, or reset the rate through the setter first.
     */
    public String getStockFundRateFormat(){
        stockFundRate = UnitUtils.formatMultiplyHundred(stockFundRate);
        return stockFundRate;
    }

    /**
     * Replaces the rate with raw text, undoing any earlier in-place formatting by
     * getStockFundRateFormat.
     */
    public void setStockFundRate(String stockFundRate) {
        this.stockFundRate = stockFundRate;
    }

    public String getStockFundsEvaluateRate() {
        return stockFundsEvaluateRate;
    }

    /**
     * Works like getStockFundRateFormat but on stockFundsEvaluateRate: it overwrites the field
     * with the UnitUtils.formatMultiplyHundred result. Repeated calls therefore stack, and the
     * plain getter then returns the converted text.
     */
    public String getStockFundsEvaluateRateFormat(){
        stockFundsEvaluateRate = UnitUtils.formatMultiplyHundred(stockFundsEvaluateRate);
        return stockFundsEvaluateRate;
    }

    public void setStockFundsEvaluateRate(String stockFundsEvaluateRate) {
        this.stockFundsEvaluateRate = stockFundsEvaluateRate;
    }
}
