/*
 * Holds the display data of one car record: image URLs, a model name and code, three money amounts
 * each paired with a formatted String, a status code, and a detail page URL. Each int amount and
 * its ...Format String are stored separately, and nothing here computes one from the other. The
 * class has only getters and setters.
 */
package com.lanvitor.fengche.model.findcar;

/**
 * 代销车源
 */
public class ReplaceSaleCarEntity {
    /**
     * Stored apart from mainImageUrl. No code in this class derives one of the two from the other.
     */
    private String mainImageUrlFormat;
    private String mainImageUrl;
    private String modelName;
    private String modelCode;
    /**
     * Each amount has an int form and a String form. For example, setPrepaidLeaseAmount(5000)
     * leaves prepaidLeaseAmountFormat unchanged until that field is set on its own.
     */
    private int prepaidLeaseAmount;
    private String prepaidLeaseAmountFormat;
    private int installmentPayment;
    private String installmentPaymentFormat;
    /**
     * Because the amounts are primitive ints, an unset guidePrice reads 0, so "no price" and
     * "price 0" look the same here.
     */
    private int guidePrice;
    private String guidePriceFormat;
    /**
     * status is a bare int with no constants defined in this class, and it reads 0 if never set.
     */
    private int status;
    private String detailUrl;//代售车详情

    public String getMainImageUrlFormat() {
        return mainImageUrlFormat;
    }

    public void setMainImageUrlFormat(String mainImageUrlFormat) {
        this.mainImageUrlFormat = mainImageUrlFormat;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public int getPrepaidLeaseAmount() {
        return prepaidLeaseAmount;
    }

    public void setPrepaidLeaseAmount(int prepaidLeaseAmount) {
        this.prepaidLeaseAmount = prepaidLeaseAmount;
    }

    public String getPrepaidLeaseAmountFormat() {
        return prepaidLeaseAmountFormat;
    }

    public void setPrepaidLeaseAmountFormat(String prepaidLeaseAmountFormat) {
        this.prepaidLeaseAmountFormat = prepaidLeaseAmountFormat;
    }

    public int getInstallmentPayment() {
        return installmentPayment;
    }

    public void setInstallmentPayment(int installmentPayment) {
        this.installmentPayment = installmentPayment;
    }

    public String getInstallmentPaymentFormat() {
        return installmentPaymentFormat;
    }

    public void setInstallmentPaymentFormat(String installmentPaymentFormat) {
        this.installmentPaymentFormat = installmentPaymentFormat;
    }

    public int getGuidePrice() {
        return guidePrice;
    }

    public void setGuidePrice(int guidePrice) {
        this.guidePrice = guidePrice;
    }

    public String getGuidePriceFormat() {
        return guidePriceFormat;
    }

    public void setGuidePriceFormat(String guidePriceFormat) {
        this.guidePriceFormat = guidePriceFormat;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }
}
