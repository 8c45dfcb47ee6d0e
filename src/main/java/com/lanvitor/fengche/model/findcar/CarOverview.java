/*
 * Status summary of a car, filled by Gson from @Expose fields and read through getters for
 * display. Most getters return the stored value untouched; getEvaluate and getKuaipaiStatus
 * instead turn missing data into display text or an empty string.
 */
package com.lanvitor.fengche.model.findcar;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

/**
 * 车况概览
 *
 */
public class CarOverview {

    @Expose
    private String matchUser;
    @Expose
    private String viewCar;
    @Expose
    private String attention;
    @Expose
    private String evaluate;
    @Expose
    private String cardPics;
    @Expose
    private String reorganize;
    @Expose
    private String purchaseTransfer;
    @Expose
    private String saleTransfer;
    @Expose
    private String purchaseOrder;
    @Expose
    private String saleOrder;
    @Expose
    private String carDescription;
    @Expose
    private String syncResult;
    @Expose
    private String maintenance;
    @Expose
    private String transferInfo;
    @Expose
    private String kuaipaiStatus;
    /**
     * Primitive fields default to 0 and false when the JSON leaves them out, so a code of 0 cannot
     * be told apart from an absent one.
     */
    @Expose
    private int kuaipaiStatusCode;
    @Expose
    private boolean actionHideStatus;
    @Expose
    String wholesaleMarket;

    /**
     * wholesaleMarket has package access, unlike the other fields, so classes in this package can
     * also read it directly.
     */
    public String getWholesaleMarket() {
        return wholesaleMarket;
    }

    public void setWholesaleMarket(String wholesaleMarket) {
        this.wholesaleMarket = wholesaleMarket;
    }

    public String getMatchUser() {
        return matchUser;
    }

    public void setMatchUser(String matchUser) {
        this.matchUser = matchUser;
    }

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public String getViewCar() {
        return viewCar;
    }

    public void setViewCar(String viewCar) {
        this.viewCar = viewCar;
    }

    /**
     * Returns display text rather than the stored value: "12.5" yields "推荐零售价12.5", and null or ""
     * yields "暂无". Passing this result back into setEvaluate would add the prefix a second time,
     * so the getter and setter do not round-trip.
     */
    public String getEvaluate() {
        if (!TextUtils.isEmpty(evaluate)) {
            return "推荐零售价" + evaluate;
        }
        return "暂无";
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getCardPics() {
        return cardPics;
    }

    public void setCardPics(String cardPics) {
        this.cardPics = cardPics;
    }

    public String getReorganize() {
        return reorganize;
    }

    public void setReorganize(String reorganize) {
        this.reorganize = reorganize;
    }

    public String getPurchaseTransfer() {
        return purchaseTransfer;
    }

    public void setPurchaseTransfer(String purchaseTransfer) {
        this.purchaseTransfer = purchaseTransfer;
    }

    public String getSaleTransfer() {
        return saleTransfer;
    }

    public void setSaleTransfer(String saleTransfer) {
        this.saleTransfer = saleTransfer;
    }

    public String getPurchaseOrder() {
        return purchaseOrder;
    }

    public void setPurchaseOrder(String purchaseOrder) {
        this.purchaseOrder = purchaseOrder;
    }

    public String getSaleOrder() {
        return saleOrder;
    }

    public void setSaleOrder(String saleOrder) {
        this.saleOrder = saleOrder;
    }

    public String getCarDescription() {
        return carDescription;
    }

    public void setCarDescription(String carDescription) {
        this.carDescription = carDescription;
    }

    public String getSyncResult() {
        return syncResult;
    }

    public void setSyncResult(String syncResult) {
        this.syncResult = syncResult;
    }

    public String getMaintenance() {
        return maintenance;
    }

    public void setMaintenance(String maintenance) {
        this.maintenance = maintenance;
    }

    public String getTransferInfo() {
        return transferInfo;
    }

    public void setTransferInfo(String transferInfo) {
        this.transferInfo = transferInfo;
    }

    public String getKuaipaiStatus() {
        // Null becomes "" so callers can display or compare the text without a null check; any
        // non-empty status is returned as stored.
        if (TextUtils.isEmpty(kuaipaiStatus)) {
            return "";
        }
        return kuaipaiStatus;
    }

    public void setKuaipaiStatus(String kuaipaiStatus) {
        this.kuaipaiStatus = kuaipaiStatus;
    }

    public int getKuaipaiStatusCode() {
        return kuaipaiStatusCode;
    }

    public void setKuaipaiStatusCode(int kuaipaiStatusCode) {
        this.kuaipaiStatusCode = kuaipaiStatusCode;
    }

    public boolean isActionHideStatus() {
        return actionHideStatus;
    }

    public void setActionHideStatus(boolean actionHideStatus) {
        this.actionHideStatus = actionHideStatus;
    }
}
