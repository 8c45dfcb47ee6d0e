package com.lanvitor.fengche.carunion.entitys;

import java.io.Serializable;
import java.util.List;

/** A partner shop's card: contact, address, description, cars on sale. */
public class ShopInfoDataEntity implements Serializable {
    private String shopName;
    private String shopUrl;
    private String shopAddress;
    private String shopDesc;
    private String linkMan;
    private String linkPhone;
    private String onSaleCar;
    private boolean expend;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopDesc() {
        return shopDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getOnSaleCar() {
        return onSaleCar;
    }

    public void setOnSaleCar(String onSaleCar) {
        this.onSaleCar = onSaleCar;
    }

    public boolean isExpend() {
        return expend;
    }

    public void setExpend(boolean expend) {
        this.expend = expend;
    }
}
