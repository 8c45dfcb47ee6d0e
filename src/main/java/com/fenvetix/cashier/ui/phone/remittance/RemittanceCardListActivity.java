package com.fenvetix.cashier.ui.phone.remittance;

import com.fenvetix.cashier.ui.BaseActivity;

public class RemittanceCardListActivity extends BaseActivity {
}
