/*
 * Holds three required-field switches for a customer's needs, one each for budget, brand series
 * and predicted buy time, exposed through boolean getters and setters.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

public class CustomerNeedItemIsMust {
    /**
     * Primitive booleans default to false, so any switch that is never set reads as not required.
     */
    private boolean customer_budget; //预算是否必填
    private boolean customer_brandSeries; //品牌车系是否必填
    private boolean customer_predict_buy_time; //预计购车时间是否必填

    public boolean isCustomer_budget() {
        return customer_budget;
    }

    public void setCustomer_budget(boolean customer_budget) {
        this.customer_budget = customer_budget;
    }

    public boolean isCustomer_brandSeries() {
        return customer_brandSeries;
    }

    public void setCustomer_brandSeries(boolean customer_brandSeries) {
        this.customer_brandSeries = customer_brandSeries;
    }

    public boolean isCustomer_predict_buy_time() {
        return customer_predict_buy_time;
    }

    public void setCustomer_predict_buy_time(boolean customer_predict_buy_time) {
        this.customer_predict_buy_time = customer_predict_buy_time;
    }
}
