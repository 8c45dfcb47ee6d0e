package com.fenvetix.cashier.ui.phone.recharge;

import com.fenvetix.cashier.model.TransInfo;

/** A 充值 transaction. */
public class FenvetixRechargeInfo extends TransInfo {
    @Override
    public String getTransTypeName() {
        return "充值";
    }

    @Override
    public String getRepayName() {
        return "充值";
    }
}
