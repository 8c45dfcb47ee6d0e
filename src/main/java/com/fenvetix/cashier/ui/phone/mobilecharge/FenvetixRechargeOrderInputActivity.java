package com.fenvetix.cashier.ui.phone.mobilecharge;

import com.fenvetix.cashier.ui.BaseActivity;

public class FenvetixRechargeOrderInputActivity extends BaseActivity {
}
