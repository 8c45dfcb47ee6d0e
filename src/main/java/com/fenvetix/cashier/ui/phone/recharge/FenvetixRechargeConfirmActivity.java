package com.fenvetix.cashier.ui.phone.recharge;

import com.fenvetix.cashier.ui.BaseActivity;

public class FenvetixRechargeConfirmActivity extends BaseActivity {
}
