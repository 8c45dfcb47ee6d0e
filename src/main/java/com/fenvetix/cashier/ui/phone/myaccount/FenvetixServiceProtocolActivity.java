package com.fenvetix.cashier.ui.phone.myaccount;

import com.fenvetix.cashier.ui.BaseActivity;

public class FenvetixServiceProtocolActivity extends BaseActivity {
}
