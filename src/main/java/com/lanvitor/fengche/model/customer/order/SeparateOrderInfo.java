/*
 * Describes one shop row in a separated-order list: shop name, code and a total kept as text, plus
 * a 0 or 1 index that picks between two drawable backgrounds so adjacent rows can alternate.
 */
package com.lanvitor.fengche.model.customer.order;

import android.support.annotation.DrawableRes;

public class SeparateOrderInfo {
    private int colorResIndex = 0;
    private String shopName;
    private String totalCount;
    private String shopCode;

    /**
     * Package-private, so only code in this package can build an empty instance.
     */
    SeparateOrderInfo(){}

    public SeparateOrderInfo(String shopName, String totalCount, String shopCode){
        this.shopName = shopName;
        this.totalCount = totalCount;
        this.shopCode = shopCode;
    }

    public int getColorResIndex() {
        return colorResIndex;
    }

    public void setColorResIndex(int colorResIndex) {
        this.colorResIndex = colorResIndex;
    }

    /**
     * Any previous index other than 0 yields 0, and 0 yields 1, so applying it down a list gives
     * 0, 1, 0, 1.
     */
    public void setColorResIndexByLastOne(int lastOnColorResIndex){
        if(lastOnColorResIndex == 0){
            colorResIndex = 1;
        }else{
            colorResIndex = 0;
        }
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    /**
     * Returns res1 for index 0 and res2 for any other index.
     */
    @DrawableRes
    public int getBackResource(int res1, int res2){
        return this.colorResIndex == 0 ? res1 : res2;
    }
}
