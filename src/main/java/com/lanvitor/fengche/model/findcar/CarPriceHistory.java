/*
 * Single entry of a car's price history, holding the operator, the price text and the creation
 * date, read through getters.
 */
package com.lanvitor.fengche.model.findcar;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

/**
 * 价格历史
 *
 */
public class CarPriceHistory {

    @Expose private String operator;
    @Expose private String priceLanvitorStr;
    @Expose private String dateCreate;

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getPriceLanvitorStr() {
        // Null or "" stays "" with no unit added; otherwise 万元 is appended, so "12.5" is returned
        // as "12.5万元".
        if (TextUtils.isEmpty(priceLanvitorStr)) {
            return "";
        }
        return priceLanvitorStr + "万元";
    }

    public void setPriceLanvitorStr(String priceLanvitorStr) {
        this.priceLanvitorStr = priceLanvitorStr;
    }

    public String getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(String dateCreate) {
        this.dateCreate = dateCreate;
    }
}
