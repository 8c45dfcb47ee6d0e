package com.fenvetix.cashier.ui.phone.creditcardpayment;

import com.fenvetix.cashier.model.TransInfo;

/** A 信用卡还款 transaction. */
public class CreditCardPaymentInfo extends TransInfo {
    @Override
    public String getTransTypeName() {
        return "信用卡还款";
    }

    @Override
    public String getRepayName() {
        return "还款";
    }
}
