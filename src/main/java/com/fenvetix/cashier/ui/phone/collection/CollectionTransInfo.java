package com.fenvetix.cashier.ui.phone.collection;

import com.fenvetix.cashier.model.TransInfo;

/** A 收款 transaction. */
public class CollectionTransInfo extends TransInfo {
    @Override
    public String getTransTypeName() {
        return "收款";
    }

    @Override
    public String getRepayName() {
        return "收款";
    }
}
