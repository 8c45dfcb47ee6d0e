/*
 * Holds three warning counts as strings, lowPvNum, stockAgeOverDueNum and upshelfOverDueNum, with
 * one linkUrl and the display and click flags. The sample in the field comment shows values such
 * as 43, 0 and 345. Getters return values unchanged, with no placeholder for null.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.model.car;

/**
 * 预警数在线api
 */

public class StockWarningModel {

    /**
     * lowPvNum : 43
     * stockAgeOverDueNum : 0
     * linkUrl :
     * display :
     * click :
     * upshelfOverDueNum : 345
     */

    private String lowPvNum;
    private String stockAgeOverDueNum;
    /**
     * A single link is shared by all three counts. Unlike the sibling models, there is no
     * per-count link.
     */
    private String linkUrl;
    private String upshelfOverDueNum;
    /**
     * These flags default to false until set.
     */
    private boolean display;
    private boolean click;

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLowPvNum() {
        return lowPvNum;
    }

    public void setLowPvNum(String lowPvNum) {
        this.lowPvNum = lowPvNum;
    }

    public String getStockAgeOverDueNum() {
        return stockAgeOverDueNum;
    }

    public void setStockAgeOverDueNum(String stockAgeOverDueNum) {
        this.stockAgeOverDueNum = stockAgeOverDueNum;
    }

    public String getUpshelfOverDueNum() {
        return upshelfOverDueNum;
    }

    public void setUpshelfOverDueNum(String upshelfOverDueNum) {
        this.upshelfOverDueNum = upshelfOverDueNum;
    }
}
