package com.lanvitor.fengche.model.workbench.prepare;

/**
 * 整备明细: one reorganisation item of a car, with its price and remarks.
 */
public class ReorganizeDetail {

    private String reorganizeItemId;
    private String reorganizeItem;
    private String reorganizePrice;
    private String reorganizePriceStr;
    private String remarks;

    public void setReorganizeItemId(String reorganizeItemId) {
        this.reorganizeItemId = reorganizeItemId;
    }

    public String getReorganizeItem() {
        return reorganizeItem;
    }

    public void setReorganizeItem(String reorganizeItem) {
        this.reorganizeItem = reorganizeItem;
    }

    public String getReorganizePrice() {
        return reorganizePrice;
    }

    public String getReorganizePriceStr() {
        return reorganizePriceStr;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReorganizePrice(String reorganizePrice) {
        this.reorganizePrice = reorganizePrice;
    }
}
