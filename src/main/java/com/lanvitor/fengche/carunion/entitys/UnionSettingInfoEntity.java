package com.lanvitor.fengche.carunion.entitys;

import java.io.Serializable;
import java.util.List;

/** The shop's own union settings: contact and description. */
public class UnionSettingInfoEntity implements Serializable {
    private String linkMan;
    private String linkPhone;
    private String shopDesc;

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

    public String getShopDesc() {
        return shopDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }
}
