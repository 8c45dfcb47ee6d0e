/*
 * Groups share copy text: a price text for VIP use, a blurred-price text for non-VIP use, and a
 * list of CopyInfo entries.
 */
package com.lanvitor.fengche.lib.multipic.entity;

import java.util.List;

/**
 * 类注释：文案
 **/

public class CopyWriting {

    /**
     * 非VIP文案
     */
    private String blurryPrice;
    /**
     * When CarInfo.getCopywritingList builds this object, this field is the very list object
     * CarInfo holds.
     */
    private List<CopyInfo> copyInfo;
    /**
     * VIP文案
     */
    private String price;

    public String getBlurryPrice() {
        return blurryPrice;
    }

    public void setBlurryPrice(String blurryPrice) {
        this.blurryPrice = blurryPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<CopyInfo> getCopyInfo() {
        return copyInfo;
    }

    public void setCopyInfo(List<CopyInfo> copyInfo) {
        this.copyInfo = copyInfo;
    }

}
