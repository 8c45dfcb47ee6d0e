/*
 * Holds dates, prices, counts, yes-or-no markers and extra pictures for one car as a serializable
 * value object read and written through getters and setters. Every field carries Gson's @Expose,
 * and numeric values use Integer rather than int, so a value never set or missing from input stays
 * null instead of becoming 0. Dates and expiry markers are kept as strings with no parsing, and
 * the class does not keep a date consistent with its matching marker.
 */
package com.lanvitor.fengche.model.appraiser;

import com.google.gson.annotations.Expose;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;

import java.io.Serializable;
import java.util.List;

public class ProcedureVO implements Serializable {

    @Expose
    private String annualExpiresDate;//年审到期时间
    @Expose
    private String insuranceExpiredDate;//交强险
    @Expose
    private String commercialInsuranceExpiresDate;//商业险
    /**
     * An Integer, so reading it into an int while it is null throws NullPointerException.
     * carNewPrice below is kept as a String instead, so the two prices need converting before they
     * can be compared.
     */
    @Expose
    private Integer commercialInsurancePrice;//商业保险-实际价格

    /**
     * This class fixes no meaning or range here; any Integer, including null, is stored.
     */
    @Expose
    private Integer newCarInvoice;
    @Expose
    private String carNewPrice;//新车价格
    @Expose
    private Integer newCarQuality;
    /**
     * Stays null when unknown, which differs from a stored 0.
     */
    @Expose
    private Integer transferNumber;//过户次数
    @Expose
    private String lastTransferDate;//末次过户时间
    @Expose
    private Integer periodicMaintenance;//定期维护
    /**
     * The list is kept by reference, not copied, so changes made to it after setOtherPictures show
     * through getOtherPictures; it is null until set. For Java serialization, both the list's
     * runtime class and CarPictureVO must be serializable too.
     */
    @Expose
    private List<CarPictureVO> otherPictures;

    /**
     * Stored as free strings; the class sets no allowed values and does not compare these markers
     * with the dates above.
     */
    @Expose
    private String isAnnualExpired;//年检是否到期
    @Expose
    private String isInsuranceExpired;//交强险
    @Expose
    private String isCommercialInsuranceExpired;//商业险

    public String getAnnualExpiresDate() {
        return annualExpiresDate;
    }

    public void setAnnualExpiresDate(String annualExpiresDate) {
        this.annualExpiresDate = annualExpiresDate;
    }


    public String getInsuranceExpiredDate() {
        return insuranceExpiredDate;
    }

    public void setInsuranceExpiredDate(String insuranceExpiredDate) {
        this.insuranceExpiredDate = insuranceExpiredDate;
    }

    public String getCommercialInsuranceExpiresDate() {
        return commercialInsuranceExpiresDate;
    }

    public void setCommercialInsuranceExpiresDate(String commercialInsuranceExpiresDate) {
        this.commercialInsuranceExpiresDate = commercialInsuranceExpiresDate;
    }

    public Integer getCommercialInsurancePrice() {
        return commercialInsurancePrice;
    }

    public void setCommercialInsurancePrice(Integer commercialInsurancePrice) {
        this.commercialInsurancePrice = commercialInsurancePrice;
    }

    public Integer getNewCarInvoice() {
        return newCarInvoice;
    }

    public void setNewCarInvoice(Integer newCarInvoice) {
        this.newCarInvoice = newCarInvoice;
    }

    public String getCarNewPrice() {
        return carNewPrice;
    }

    public void setCarNewPrice(String carNewPrice) {
        this.carNewPrice = carNewPrice;
    }

    public Integer getNewCarQuality() {
        return newCarQuality;
    }

    public void setNewCarQuality(Integer newCarQuality) {
        this.newCarQuality = newCarQuality;
    }

    public Integer getTransferNumber() {
        return transferNumber;
    }

    public void setTransferNumber(Integer transferNumber) {
        this.transferNumber = transferNumber;
    }

    public String getLastTransferDate() {
        return lastTransferDate;
    }

    public void setLastTransferDate(String lastTransferDate) {
        this.lastTransferDate = lastTransferDate;
    }

    public Integer getPeriodicMaintenance() {
        return periodicMaintenance;
    }

    public void setPeriodicMaintenance(Integer periodicMaintenance) {
        this.periodicMaintenance = periodicMaintenance;
    }

    public List<CarPictureVO> getOtherPictures() {
        return otherPictures;
    }

    public void setOtherPictures(List<CarPictureVO> otherPictures) {
        this.otherPictures = otherPictures;
    }

    public String getIsAnnualExpired() {
        return isAnnualExpired;
    }

    public void setIsAnnualExpired(String isAnnualExpired) {
        this.isAnnualExpired = isAnnualExpired;
    }

    public String getIsInsuranceExpired() {
        return isInsuranceExpired;
    }

    public void setIsInsuranceExpired(String isInsuranceExpired) {
        this.isInsuranceExpired = isInsuranceExpired;
    }

    public String getIsCommercialInsuranceExpired() {
        return isCommercialInsuranceExpired;
    }

    /**
     * Last setter; like the others, it stores the value unchecked.
     */
    public void setIsCommercialInsuranceExpired(String isCommercialInsuranceExpired) {
        this.isCommercialInsuranceExpired = isCommercialInsuranceExpired;
    }
}
