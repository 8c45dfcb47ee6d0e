package com.lanvitor.fengche.model.marketing;

/**
 * The spread account's 消费报表 for a range: all it spent, on leads (线索) and on deals (成交).
 */
public class AccountReportModel {
    private String totalFee;
    private String threadFee;
    private String dealFee;

    public String getTotalFee() {
        return totalFee;
    }

    public String getThreadFee() {
        return threadFee;
    }

    public String getDealFee() {
        return dealFee;
    }
}
