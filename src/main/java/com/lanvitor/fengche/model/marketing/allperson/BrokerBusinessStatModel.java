package com.lanvitor.fengche.model.marketing.allperson;

/**
 * Totals of the brokers' business over a period: cars sold and brokerage paid.
 */
public class BrokerBusinessStatModel {
    private String totalNumber = "";
    private String totalBrokerage = "";

    public String getTotalNumber() {
        return totalNumber;
    }

    public String getTotalBrokerage() {
        return totalBrokerage;
    }
}
