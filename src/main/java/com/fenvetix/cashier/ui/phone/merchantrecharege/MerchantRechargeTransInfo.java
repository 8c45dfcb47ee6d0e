package com.fenvetix.cashier.ui.phone.merchantrecharege;

import com.fenvetix.cashier.model.TransInfo;

/** A 商户充值 transaction. */
public class MerchantRechargeTransInfo extends TransInfo {
    @Override
    public String getTransTypeName() {
        return "商户充值";
    }

    @Override
    public String getRepayName() {
        return "充值";
    }
}
