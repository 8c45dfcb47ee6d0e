package com.fenvetix.cashier.ui.phone.remittance;

import com.fenvetix.cashier.ui.BaseActivity;

public class RemittanceHistoryCardDataActivity extends BaseActivity {
}
