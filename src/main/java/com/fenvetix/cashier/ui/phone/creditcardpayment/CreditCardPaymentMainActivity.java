package com.fenvetix.cashier.ui.phone.creditcardpayment;

import com.fenvetix.cashier.ui.BaseActivity;

public class CreditCardPaymentMainActivity extends BaseActivity {
}
