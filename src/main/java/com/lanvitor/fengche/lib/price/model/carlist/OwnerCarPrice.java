/*
 * Holds one owner's car listing: contact, model, naked and total price as text, invoice flag, city
 * and a sell status. buyTime is a long with two getters: getBuyTime formats it through
 * PriceLibStringUtils for display, and getCoreBuyTime returns the raw value.
 */
package com.lanvitor.fengche.lib.price.model.carlist;

import com.lanvitor.fengche.lib.price.util.PriceLibStringUtils;

public class OwnerCarPrice {

    private long buyTime;//购车时间，时间戳
    private String nickName;//联系人
    private String modelName;//车型名称
    private String nakedPrice;//裸车价，单位：万元
    private String totalPrice;//落地价，单位：万元
    /**
     * A Boolean, not boolean, so isFapiao returns null when the value was never set, and unboxing
     * that result into a boolean would throw a NullPointerException.
     */
    private Boolean isFapiao;//是否有发票 ：有(true);没有(false)
    private String cityName;//位置（城市）

    public int getSellStatus() {
        return sellStatus;
    }

    public void setSellStatus(int sellStatus) {
        this.sellStatus = sellStatus;
    }

    private int sellStatus; //1:可回收

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNakedPrice() {
        return nakedPrice;
    }

    public void setNakedPrice(String nakedPrice) {
        this.nakedPrice = nakedPrice;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Boolean isFapiao() {
        return isFapiao;
    }

    public void setIsFapiao(Boolean isFapiao) {
        this.isFapiao = isFapiao;
    }

    public String getBuyTime() {
        return PriceLibStringUtils.formatLongToDate(buyTime);
    }

    public long getCoreBuyTime(){
        return buyTime;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
