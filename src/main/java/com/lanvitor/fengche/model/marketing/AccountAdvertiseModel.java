package com.lanvitor.fengche.model.marketing;

import java.util.List;

/**
 * A page of the spread account's bills (推广账户账单).
 */
public class AccountAdvertiseModel {
    private int total;
    private List<BillCashierDetailItem> items;

    public int getTotal() {
        return total;
    }

    public List<BillCashierDetailItem> getItems() {
        return items;
    }

    public boolean hasItems() {
        return items != null && !items.isEmpty();
    }
}
