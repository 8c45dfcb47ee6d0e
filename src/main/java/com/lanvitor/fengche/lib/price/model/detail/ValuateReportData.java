/*
 * Carries one valuation-report entry for display: a sale price and a buyout price, each with its
 * own colour string, plus a picture, a label and a visibility flag. It only stores and returns
 * values, and nothing here parses the prices or colours, so their format is whatever the source
 * supplies.
 */
package com.lanvitor.fengche.lib.price.model.detail;

/**
 * 实体
 */

public class ValuateReportData {
    private String salePrice, pic, buyoutPrice, lable;
    /**
     * Defaults to false until setVisible is called.
     */
    private boolean visible;

    private String buyoutColor;
    private String saleColor;


    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getBuyoutPrice() {
        return buyoutPrice;
    }

    public void setBuyoutPrice(String buyoutPrice) {
        this.buyoutPrice = buyoutPrice;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getBuyoutColor() {
        return buyoutColor;
    }

    public void setBuyoutColor(String buyoutColor) {
        this.buyoutColor = buyoutColor;
    }

    public String getSaleColor() {
        return saleColor;
    }

    public void setSaleColor(String saleColor) {
        this.saleColor = saleColor;
    }
}
