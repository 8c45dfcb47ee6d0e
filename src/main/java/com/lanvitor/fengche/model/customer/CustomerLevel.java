package com.lanvitor.fengche.model.customer;

/**
 * 客户状态统计: one customer state of the global customer search and how many customers are in it.
 */
public class CustomerLevel {

    private String statusLabel;
    private String statusLabelName;
    private int count;

    public String getStatusLabel() {
        return statusLabel;
    }

    public String getStatusLabelName() {
        return statusLabelName;
    }

    public int getCount() {
        return count;
    }
}
