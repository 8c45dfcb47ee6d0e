/*
 * Holds one platform's new-car price range and listing count and formats them for display:
 * getPriceNum labels the platform with its count, and getPrice turns the minimum and maximum into
 * a single price or a range in 万.
 */
package com.lanvitor.fengche.lib.price.model;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 市场新车价
 *
 */

public class NewCarPriceVO {
    private int count;
    private String maxPrice;
    private String minPrice;
    private String platformName;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getPriceNum() {
        // E.g. platform "A" with count 3 gives "A(3)".
        return String.format("%s(%d)", platformName, count);
    }

    /**
     * Uses single-price formatting when the bounds are equal or one is missing, e.g. "10" and "10"
     * give "10万", "0" and "0" give "", and "10" with "12" gives "10-12万" without the positivity
     * check.
     */
    public String getPrice() {
        if (TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice)) {
            return "";
        } else if (TextUtils.equals(minPrice, maxPrice)) {
            return finalPrice(minPrice);
        } else if (TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
            return finalPrice(maxPrice);
        } else if (!TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice)) {
            return finalPrice(minPrice);
        }
        return minPrice + "-" + maxPrice + "万";
    }

    private String finalPrice(String minPrice) {
        if (TextUtils.isEmpty(minPrice)) {
            return "";
        }
        // Non-numeric text makes BigDecimal throw NumberFormatException; only values above zero
        // get the 万 suffix, so zero or negative values give "".
        BigDecimal price = new BigDecimal(minPrice);
        boolean result = price.compareTo(new BigDecimal(0)) > 0;
        if (result) {
            return minPrice + "万";
        }
        return "";
    }

}
