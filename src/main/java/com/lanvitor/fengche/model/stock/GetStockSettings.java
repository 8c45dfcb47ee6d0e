package com.lanvitor.fengche.model.stock;

import java.util.List;

/**
 * 库存设置: the shop's sale cycle (days), its price bands ("start-end" each) and the shop group the
 * advice covers.
 */
public class GetStockSettings {

    private String cycle;
    private List<String> price;
    private String group;
    private String groupCode;

    public String getCycle() {
        return cycle;
    }

    public List<String> getPrice() {
        return price;
    }

    public String getGroup() {
        return group;
    }

    public String getGroupCode() {
        return groupCode;
    }
}
